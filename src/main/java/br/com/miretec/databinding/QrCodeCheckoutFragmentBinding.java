/*
 * Declares the view handles of the QR-code checkout screen and the factories that create them.
 * Each inflate overload ends in DataBindingUtil.inflate with R.layout.qr_code_checkout_fragment,
 * and each bind overload ends in ViewDataBinding.bind with that same layout id. The returned
 * object is built by the data binding library, and the cast holds only if that layout maps to this
 * class. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). Fields are
 * final and set once in the constructor, in the argument order a subclass must follow.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.LoadingButton;

public abstract class QrCodeCheckoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkoutContainer;

  @NonNull
  public final NestedScrollView contentViews;

  /**
   * Binding of an included layout rather than a plain view; loading, loadingError and toolbar are
   * the same, and each is registered through setContainedBinding in the constructor.
   */
  @NonNull
  public final PaymentContentRowBinding creditView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextView inputPrefix;

  @NonNull
  public final WhiteScreenLoadingBinding loading;

  @NonNull
  public final CommonErrorStateBinding loadingError;

  @NonNull
  public final View lockView;

  @NonNull
  public final LinearLayout moneyBox;

  @NonNull
  public final View moneyClickBox;

  @NonNull
  public final LoadingButton payButton;

  @NonNull
  public final TextView payToLabel;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final CheckoutSimpleToolbarBinding toolbar;

  @NonNull
  public final TextView valueLabel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected QrCodeCheckoutFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout checkoutContainer, NestedScrollView contentViews,
      PaymentContentRowBinding creditView, View divider, TextInputEditText input,
      TextView inputPrefix, WhiteScreenLoadingBinding loading, CommonErrorStateBinding loadingError,
      View lockView, LinearLayout moneyBox, View moneyClickBox, LoadingButton payButton,
      TextView payToLabel, TextView restaurantName, CheckoutSimpleToolbarBinding toolbar,
      TextView valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutContainer = checkoutContainer;
    this.contentViews = contentViews;
    this.creditView = creditView;
    // Links the included binding to this parent binding.
    setContainedBinding(this.creditView);
    this.divider = divider;
    this.input = input;
    this.inputPrefix = inputPrefix;
    this.loading = loading;
    setContainedBinding(this.loading);
    this.loadingError = loadingError;
    setContainedBinding(this.loadingError);
    this.lockView = lockView;
    this.moneyBox = moneyBox;
    this.moneyClickBox = moneyClickBox;
    this.payButton = payButton;
    this.payToLabel = payToLabel;
    this.restaurantName = restaurantName;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.valueLabel = valueLabel;
  }

  @NonNull
  public static QrCodeCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters; attachToRoot decides whether the inflated view is added to
    // it or returned for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrCodeCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (QrCodeCheckoutFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.qr_code_checkout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrCodeCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns a detached view without parent layout parameters.
    return (QrCodeCheckoutFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.qr_code_checkout_fragment, null, false, component);
  }

  /**
   * The view must come from qr_code_checkout_fragment for the cast in the next overload to hold.
   */
  public static QrCodeCheckoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QrCodeCheckoutFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (QrCodeCheckoutFragmentBinding)bind(component, view, R.layout.qr_code_checkout_fragment);
  }
}
