/*
 * Holds typed references to the views of the checkout_content_address layout and offers static
 * entry points that either inflate that layout or bind a view that is already inflated. Every
 * inflate and bind overload passes R.layout.checkout_content_address to DataBindingUtil or
 * ViewDataBinding.bind and casts the result to this abstract type. A concrete subclass fills the
 * final fields through the protected constructor. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), so they behave the same as passing that component
 * yourself.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import br.com.miretec.R;

/**
 * Every view field is final and set once in the constructor, so a binding points at the same view
 * instances for its whole life; to get fresh views, inflate a new binding.
 */
public abstract class CheckoutContentAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Barrier addressBarrier;

  @NonNull
  public final TextView addressComplement;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final TextView cityState;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final AppCompatImageView deliveryTimeIcon;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView editAction;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final Guideline iconendGuideline;

  @NonNull
  public final Guideline iconstartGuideline;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final Space space2;

  @NonNull
  public final Guideline toptextGuideline;

  /**
   * Views arrive in alphabetical field order, not layout order. A subclass must pass them in
   * exactly this sequence: seven are TextViews, four are Guidelines, three are AppCompatImageViews
   * and two are Barriers, so arguments swapped within a type still compile but point fields at the
   * wrong views. localFieldCount goes straight to ViewDataBinding.
   */
  protected CheckoutContentAddressBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView address, Barrier addressBarrier, TextView addressComplement,
      AppCompatImageView addressIcon, TextView addressLabel, AppCompatImageView appCompatImageView,
      Guideline buttonGuideline, TextView cityState, ConstraintLayout contentContainer,
      TextView deliveryTime, AppCompatImageView deliveryTimeIcon, TextView district,
      TextView editAction, Barrier iconBarrier, Guideline iconendGuideline,
      Guideline iconstartGuideline, FrameLayout rootContainer, Space space2,
      Guideline toptextGuideline) {
    super(bindingComponent, root, localFieldCount);
    this.address = address;
    this.addressBarrier = addressBarrier;
    this.addressComplement = addressComplement;
    this.addressIcon = addressIcon;
    this.addressLabel = addressLabel;
    this.appCompatImageView = appCompatImageView;
    this.buttonGuideline = buttonGuideline;
    this.cityState = cityState;
    this.contentContainer = contentContainer;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeIcon = deliveryTimeIcon;
    this.district = district;
    this.editAction = editAction;
    this.iconBarrier = iconBarrier;
    this.iconendGuideline = iconendGuideline;
    this.iconstartGuideline = iconstartGuideline;
    this.rootContainer = rootContainer;
    this.space2 = space2;
    this.toptextGuideline = toptextGuideline;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated views are added to root;
   * when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static CheckoutContentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutContentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class that is registered for this
    // layout id.
    return (CheckoutContentAddressBinding)DataBindingUtil.inflate(inflater, R.layout.checkout_content_address, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutContentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is detached and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static CheckoutContentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CheckoutContentAddressBinding)DataBindingUtil.inflate(inflater, R.layout.checkout_content_address, null, false, component);
  }

  /**
   * view must be the root of an inflated checkout_content_address layout; this reuses it instead
   * of inflating again, using the default component.
   */
  public static CheckoutContentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CheckoutContentAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (CheckoutContentAddressBinding)bind(component, view, R.layout.checkout_content_address);
  }
}
