/*
 * Declares the view handles of the QR-code payment success screen and the factories that produce
 * them. Each inflate overload reaches DataBindingUtil.inflate with
 * R.layout.qr_code_payment_success_fragment, and both bind overloads pass that id to
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no component is given.
 * The constructor sets each final field once. cashbackBanner, paymentInfo and toolbar are bindings
 * of included layouts registered with setContainedBinding; the other fields are plain views.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.miretec.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class QrCodePaymentSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final TextView buttonDetails;

  @NonNull
  public final WalletCashbackBannerBinding cashbackBanner;

  /**
   * Guideline views only position content inside a ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final WalletPaymentInfoBinding paymentInfo;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LottieAnimationView successIcon;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final CheckoutSimpleToolbarBinding toolbar;

  /**
   * Subclasses must pass views in this parameter order; the two Guidelines and the several
   * TextViews share types, so a swap would still compile but bind the wrong view.
   */
  protected QrCodePaymentSuccessFragmentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView buttonBack, TextView buttonDetails,
      WalletCashbackBannerBinding cashbackBanner, Guideline guidelineEnd, Guideline guidelineStart,
      WalletPaymentInfoBinding paymentInfo, NestedScrollView scroll,
      LottieAnimationView successIcon, TextView successTitle, CheckoutSimpleToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonDetails = buttonDetails;
    this.cashbackBanner = cashbackBanner;
    setContainedBinding(this.cashbackBanner);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.paymentInfo = paymentInfo;
    setContainedBinding(this.paymentInfo);
    this.scroll = scroll;
    this.successIcon = successIcon;
    this.successTitle = successTitle;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static QrCodePaymentSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrCodePaymentSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (QrCodePaymentSuccessFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.qr_code_payment_success_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodePaymentSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrCodePaymentSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns a detached root view without parent layout parameters.
    return (QrCodePaymentSuccessFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.qr_code_payment_success_fragment, null, false, component);
  }

  public static QrCodePaymentSuccessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from qr_code_payment_success_fragment for the cast to hold.
   */
  public static QrCodePaymentSuccessFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (QrCodePaymentSuccessFragmentBinding)bind(component, view, R.layout.qr_code_payment_success_fragment);
  }
}
