package waiting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import screen.ScreenState;

/**
 * Base for the fallback content row: holds its views and the enabled, visible and clickHandler
 * variables.
 */
public abstract class FallbackWaitingContentBindingBase extends ViewDataBinding {
  // fields
  public final View divider;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final ImageView actionView;
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final ImageView iconView;
  // variables
  protected Boolean enabled;
  protected Boolean visible;
  protected ScreenState clickHandler;

  protected FallbackWaitingContentBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, TextView titleText, ConstraintLayout rootLayout,
      View divider, TextView primaryText, TextView secondaryText, ImageView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.actionView = actionView;
  }
  /**
   * Each setter is expected to mark its own dirty bit and request a rebind.
   */
  public abstract void setEnabled(Boolean Enabled);

  public abstract void setVisible(Boolean Visible);

  public abstract void setClickHandler(ScreenState ClickHandler);
}
