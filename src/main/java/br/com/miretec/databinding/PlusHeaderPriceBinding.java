/*
 * Declares the typed holder for the price header layout: two text views, planFreeTime and
 * planPrice, set once by a subclass constructor. The inflate overloads create the layout through
 * DataBindingUtil with the default component when none is supplied, and bind wraps a view already
 * inflated from it. The plan details screen binding holds one of these as its plusHeader field.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class PlusHeaderPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView planFreeTime;

  @NonNull
  public final TextView planPrice;

  protected PlusHeaderPriceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView planFreeTime, TextView planPrice) {
    // _localFieldCount sets how many observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.planFreeTime = planFreeTime;
    this.planPrice = planPrice;
  }

  @NonNull
  public static PlusHeaderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlusHeaderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only provides layout params.
    return DataBindingUtil.<PlusHeaderPriceBinding>inflate(inflater, br.com.miretec.R.layout.plus_header_price, root, attachToRoot, component);
  }

  @NonNull
  public static PlusHeaderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlusHeaderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the returned root gets no layout params from a parent.
    return DataBindingUtil.<PlusHeaderPriceBinding>inflate(inflater, br.com.miretec.R.layout.plus_header_price, null, false, component);
  }

  public static PlusHeaderPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlusHeaderPriceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of a plus_header_price layout.
    return (PlusHeaderPriceBinding) bind(component, view, br.com.miretec.R.layout.plus_header_price);
  }
}
