/*
 * Declares the abstract data-binding type for the item header. It has public final fields for its
 * views, one of which, paymentView, is itself a binding for an included layout, and one bindable
 * OrderDetailsUIModel. A subclass such as OrderDetailsBinding supplies the views, implements
 * setViewModel and passes the model on to the nested binding. The static inflate helpers create
 * the binding from the itemHeader layout.
 */
package app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.order.ui.OrderDetailsUIModel;
import app.resources9.GamifiedCashbackLayout;
import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FontIcon icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitleText;

  /**
   * A nested binding rather than a view, so callers reach the included layout's views through it
   * and its bindings run as a separate binding.
   */
  @NonNull
  public final OrderStatusIconBinding paymentView;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  /**
   * Set by the subclass setter; getViewModel returns it unchanged.
   */
  @Bindable
  protected OrderDetailsUIModel viewModel;

  /**
   * Parameters are assigned positionally; the subclass must pass the included binding, not its
   * root view, as paymentView.
   */
  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIcon icon, TextView titleText, ConstraintLayout container, TextView subtitleText,
      OrderStatusIconBinding paymentView, AppCompatImageView logoImage, TextView amountText,
      CardView cardView, TextView labelText, TextView valueText, TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.paymentView = paymentView;
    this.logoImage = logoImage;
    this.amountText = amountText;
    this.cardView = cardView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable OrderDetailsUIModel viewModel);

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the itemHeader layout and returns the concrete binding the library builds for it.
    return ViewDataBinding.inflateInternal(inflater, GamifiedCashbackLayout.itemHeader, root, attachToRoot, component);
  }

  public OrderDetailsUIModel getViewModel() {
      return viewModel;
  }
}
