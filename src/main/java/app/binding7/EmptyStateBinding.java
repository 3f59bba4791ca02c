/*
 * Holds the empty-state layout's root, icon and two text views as public finals; it declares no
 * variables, so it only gives callers typed view access.
 */
package app.binding7;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
  public final View iconView;

  public final TextView messageText;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  /**
   * Parameter order is root, icon, title, then message.
   */
  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View iconView, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
