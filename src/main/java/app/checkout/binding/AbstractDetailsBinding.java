/*
 * Declares the view references and bindable variables of a card-details layout; DetailsBindingImpl
 * fills them in and handles clicks. The constructor stores each view that the subclass has already
 * located in a final field, so these references never change after construction. Three checkout
 * events and one view model sit in protected fields written only by the abstract setters. The
 * subclass setters mark dirty bits and request a rebind, and its click handler reads the event
 * fields when a tap arrives.
 */
package app.checkout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.checkout.state.CheckoutEvent;
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;

public abstract class AbstractDetailsBinding extends ViewDataBinding {

  @NonNull public final ImageView icon;

  @NonNull public final TextView title;

  @NonNull public final Group detailsGroup;

  @NonNull public final ImageView statusIcon;

  @NonNull public final TextView label;

  @NonNull public final TextView subtitle;

  @NonNull public final TextView value;

  @NonNull public final TextView caption;

  @NonNull public final TextView hint;

  @NonNull public final RadioButton primaryRadio;

  @NonNull public final TextView description;

  @NonNull public final RadioButton secondaryRadio;

  @NonNull public final Barrier topBarrier;

  @NonNull public final Group optionsGroup;

  @NonNull public final Barrier middleBarrier;

  @NonNull public final Barrier bottomBarrier;

  @NonNull public final Group actionGroup;

  /**
   * Dispatched to the view model when caption or value is tapped (onItemClicked cases 1 and 2).
   */
  @Bindable
  protected CheckoutEvent.Refresh mActionSuccess;

  /**
   * Dispatched when hint or primaryRadio is tapped (onItemClicked cases 3 and 4).
   */
  @Bindable
  protected CheckoutEvent.Pay mActionQrCode;

  /**
   * Dispatched when description or secondaryRadio is tapped (onItemClicked cases 5 and 6).
   */
  @Bindable
  protected CheckoutEvent.Reset mActionClose;

  /**
   * Supplies the ui model that fills the views and receives every dispatched event, so taps are
   * dropped while it is null.
   */
  @Bindable
  protected LegacyQrCodeCheckoutViewModel viewModel;

  protected AbstractDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, Group detailsGroup, ImageView statusIcon, TextView label, TextView subtitle, TextView value, TextView caption, TextView hint, RadioButton primaryRadio, TextView description, RadioButton secondaryRadio, Barrier topBarrier, Group optionsGroup, Barrier middleBarrier, Barrier bottomBarrier, Group actionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.detailsGroup = detailsGroup;
    this.statusIcon = statusIcon;
    this.label = label;
    this.subtitle = subtitle;
    this.value = value;
    this.caption = caption;
    this.hint = hint;
    this.primaryRadio = primaryRadio;
    this.description = description;
    this.secondaryRadio = secondaryRadio;
    this.topBarrier = topBarrier;
    this.optionsGroup = optionsGroup;
    this.middleBarrier = middleBarrier;
    this.bottomBarrier = bottomBarrier;
    this.actionGroup = actionGroup;
  }

  public abstract void setActionSuccess(@Nullable CheckoutEvent.Refresh actionSuccess);

  public abstract void setActionQrCode(@Nullable CheckoutEvent.Pay actionQrCode);

  public abstract void setActionClose(@Nullable CheckoutEvent.Reset actionClose);

  public abstract void setViewModel(@Nullable LegacyQrCodeCheckoutViewModel viewModel);
}
