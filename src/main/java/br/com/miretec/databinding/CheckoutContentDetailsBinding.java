/*
 * Exposes the thirteen named views of checkout_content_details as final public fields and provides
 * static inflate and bind overloads for that layout. Every overload hands
 * R.layout.checkout_content_details to DataBindingUtil or ViewDataBinding.bind and casts the
 * result to this type. Overloads without a DataBindingComponent supply
 * DataBindingUtil.getDefaultComponent(). Besides platform widgets, it holds a LoadingView from the
 * app's toolkit package and a plain View in minimumPriceDivider. A concrete subclass fills every
 * field once through the protected constructor.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.LoadingView;

public abstract class CheckoutContentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView coupon;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final AppCompatImageView deliveryFeeInfo;

  @NonNull
  public final LoadingView deliveryFeeLoading;

  @NonNull
  public final TextView deliveryFeePrice;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView minimumPriceAlert;

  /**
   * Typed only as View, so TextView or layout methods need a cast.
   */
  @NonNull
  public final View minimumPriceDivider;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final LinearLayout subtotalContainer;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView youSave;

  /**
   * Arguments are taken in alphabetical field order. With eight TextViews and two LinearLayouts, a
   * subclass call with arguments out of order still compiles and binds fields to the wrong views.
   */
  protected CheckoutContentDetailsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView coupon, LinearLayout couponContainer,
      AppCompatImageView deliveryFeeInfo, LoadingView deliveryFeeLoading,
      TextView deliveryFeePrice, TextView discount, TextView minimumPriceAlert,
      View minimumPriceDivider, TextView subtotal, LinearLayout subtotalContainer,
      TextView subtotalLabel, TextView totalPrice, TextView youSave) {
    super(bindingComponent, root, localFieldCount);
    this.coupon = coupon;
    this.couponContainer = couponContainer;
    this.deliveryFeeInfo = deliveryFeeInfo;
    this.deliveryFeeLoading = deliveryFeeLoading;
    this.deliveryFeePrice = deliveryFeePrice;
    this.discount = discount;
    this.minimumPriceAlert = minimumPriceAlert;
    this.minimumPriceDivider = minimumPriceDivider;
    this.subtotal = subtotal;
    this.subtotalContainer = subtotalContainer;
    this.subtotalLabel = subtotalLabel;
    this.totalPrice = totalPrice;
    this.youSave = youSave;
  }

  /**
   * With attachToRoot true the inflated views join root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static CheckoutContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CheckoutContentDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.checkout_content_details, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent (null, false), so the caller must attach the returned root itself.
   */
  @NonNull
  public static CheckoutContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CheckoutContentDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.checkout_content_details, null, false, component);
  }

  public static CheckoutContentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already the root of this layout instead of inflating it again; the
   * cast relies on that layout id.
   */
  public static CheckoutContentDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (CheckoutContentDetailsBinding)bind(component, view, R.layout.checkout_content_details);
  }
}
