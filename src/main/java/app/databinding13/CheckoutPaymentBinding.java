/*
 * Declares the views of a pending-payment card row, the WaitingPixPaymentOrder it shows and the
 * ViewActionHandler that receives its click events, plus static factories that inflate the row.
 * inflate passes the default component to inflateWithComponent. That method inflates
 * LayoutIds.checkoutPayment and casts the result to this type. The concrete subclass assigns every
 * field through the constructor and reacts to the two setters on its next binding pass.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomProgressBar;
import com.airbnb.lottie.LottieAnimationView;
import order.events.OrderScreenEvent;
import order.model.OrderListItem;
import app.resources12.LayoutIds;
import app.viewaction.ViewActionHandler;

public abstract class CheckoutPaymentBinding extends ViewDataBinding {

  public final Barrier actionBarrier;

  public final AppCompatImageView primaryIcon;

  public final AppCompatImageView secondaryIcon;

  public final TextView amountText;

  public final LottieAnimationView primaryAnimation;

  public final LottieAnimationView secondaryAnimation;

  public final CustomProgressBar progressBar;

  /**
   * Binding of an included layout rather than a plain view; the subclass forwards lifecycle owner,
   * invalidation and pending-state checks to it.
   */
  public final ImageItemBinding waitingPaymentCard;

  public final TextView headerText;

  public final TextView cardNumberText;

  public final TextView expiryText;

  public final TextView installmentsText;

  public final TextView securityCodeText;

  public final TextView holderNameText;

  public final TextView statusText;

  /**
   * Both this field and viewActionHandler are read at click time, so the values set most recently
   * decide what a click dispatches.
   */
  protected OrderListItem.WaitingPixPaymentOrder viewModel;

  protected ViewActionHandler<OrderScreenEvent> viewActionHandler;

  protected CheckoutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier actionBarrier, TextView headerText, AppCompatImageView primaryIcon,
      AppCompatImageView secondaryIcon, TextView amountText, TextView cardNumberText,
      TextView expiryText, TextView installmentsText, TextView securityCodeText,
      TextView holderNameText, LottieAnimationView primaryAnimation,
      LottieAnimationView secondaryAnimation, TextView statusText, CustomProgressBar progressBar,
      ImageItemBinding waitingPaymentCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarrier = actionBarrier;
    this.headerText = headerText;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.amountText = amountText;
    this.cardNumberText = cardNumberText;
    this.expiryText = expiryText;
    this.installmentsText = installmentsText;
    this.securityCodeText = securityCodeText;
    this.holderNameText = holderNameText;
    this.primaryAnimation = primaryAnimation;
    this.secondaryAnimation = secondaryAnimation;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.waitingPaymentCard = waitingPaymentCard;
  }

  public abstract void setViewModel(@Nullable OrderListItem.WaitingPixPaymentOrder viewModel);

  public abstract void setViewActionHandler(@Nullable ViewActionHandler<OrderScreenEvent> viewActionHandler);

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  public static CheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutPaymentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // The cast succeeds only when the inflated layout's binding is this class or a subclass;
    // otherwise a ClassCastException is thrown.
    return (CheckoutPaymentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.checkoutPayment, root, attachToRoot, dataBindingComponent);
  }
  /**
   * Returns the field last set, possibly null, without starting a binding pass.
   */
  public OrderListItem.WaitingPixPaymentOrder getViewModel() {
      return viewModel;
  }

  public ViewActionHandler<OrderScreenEvent> getViewActionHandler() {
      return viewActionHandler;
  }
}
