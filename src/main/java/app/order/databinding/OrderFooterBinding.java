/*
 * Declares the views and bindable values of an order footer row. The views are a title, a
 * subtitle, an icon and a divider, and they are fed by a title, a subtitle, a visibility flag and
 * a ToggleListener. The setters are abstract, so a subclass decides how each value reaches the
 * views.
 */
package app.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.callback2.ToggleListener;

import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class OrderFooterBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final FontIcon icon;

  public final View divider;

  protected String mSubtitle;

  protected String mTitle;

  protected ToggleListener mViewModel;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  protected Boolean mVisible;

  protected OrderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleView, TextView subtitleView, FontIcon icon,
                               View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.icon = icon;
    this.divider = divider;
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public abstract void setViewModel(ToggleListener viewModel);

  public abstract void setVisible(Boolean visible);
}
