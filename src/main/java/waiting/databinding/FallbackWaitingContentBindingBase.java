/*
 * Holds seven view handles and three bound values: an enabled flag, a visible flag and a click
 * listener of type VoucherPagerListener. A subclass supplies the views and implements the three
 * setters, and the getters return whatever the last setter stored.
 */
package waiting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callbacks.VoucherPagerListener;

/**
 * Base for the simple toolbar (waiting_simple_toolbar): holds its views and the enabled, visible
 * and handler variables.
 */
public abstract class FallbackWaitingContentBindingBase extends ViewDataBinding {
  // fields
  public final View divider;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final ImageView helpButton;
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final ImageView backButton;
  // variables
  protected Boolean enabled;
  protected Boolean visible;
  protected VoucherPagerListener handler;

  /**
   * Each argument goes to the field of the same name. Three TextViews share a type and so do two
   * ImageViews, so an ordering mistake still compiles.
   */
  protected FallbackWaitingContentBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView titleText, ConstraintLayout rootLayout,
      View divider, TextView primaryText, TextView secondaryText, ImageView helpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.helpButton = helpButton;
  }
  public abstract void setEnabled(Boolean Enabled);

  public abstract void setVisible(Boolean Visible);

  public abstract void setHandler(VoucherPagerListener Handler);

  public Boolean getVisible() {
    return visible;
  }

  public VoucherPagerListener getHandler() {
    return handler;
  }
}
