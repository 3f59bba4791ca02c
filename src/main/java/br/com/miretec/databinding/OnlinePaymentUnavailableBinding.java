/*
 * Gives typed entry points for the online_payment_unavailable layout: inflating it fresh, or
 * wrapping a view that was already inflated from it. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. Every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id, and the result is cast
 * to this type. The class declares no view fields, so callers get only the root view and the base
 * binding behavior.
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

import br.com.miretec.R;

public abstract class OnlinePaymentUnavailableBinding extends ViewDataBinding {
  protected OnlinePaymentUnavailableBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OnlinePaymentUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlinePaymentUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast succeeds only when the layout id resolves to a subclass of this type. With
    // attachToRoot true, the inflated view is also added to root before returning.
    return (OnlinePaymentUnavailableBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.online_payment_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static OnlinePaymentUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlinePaymentUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false means no parent layout params are applied, and the
    // caller must add the root view to a container itself.
    return (OnlinePaymentUnavailableBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.online_payment_unavailable, null, false, component);
  }

  public static OnlinePaymentUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OnlinePaymentUnavailableBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from this layout, because the layout id passed here selects
    // which binding class is built for it.
    return (OnlinePaymentUnavailableBinding)bind(component, view, R.layout.online_payment_unavailable);
  }
}
