/*
 * Declares the views of an order status row, with an OrderDetailsUIModel as its single bindable
 * value. The views are two icons, at start and end, and four text lines. Only the view fields and
 * the abstract setViewModel are defined here; how the model reaches the views is left to a
 * subclass.
 */
package app.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.order.ui.OrderDetailsUIModel;

public abstract class OrderStatusIconBinding extends ViewDataBinding {
  public final AppCompatImageView startIcon;

  public final AppCompatImageView endIcon;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final TextView quaternaryText;

  /**
   * Protected, so a subclass can store the model passed to setViewModel.
   */
  protected OrderDetailsUIModel mViewModel;

  protected OrderStatusIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView startIcon, AppCompatImageView endIcon, TextView primaryText,
      TextView secondaryText, TextView tertiaryText, TextView quaternaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
  }

  public abstract void setViewModel(OrderDetailsUIModel viewModel);
}
