package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.miretec.R;

/**
 * Base binding for address_with_scheduling_layout, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class AddressWithSchedulingLayoutBinding extends android.databinding.ViewDataBinding {

  protected AddressWithSchedulingLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static AddressWithSchedulingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressWithSchedulingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AddressWithSchedulingLayoutBinding>inflate(inflater, R.layout.address_with_scheduling_layout, root, attachToRoot, component);
  }

  public static AddressWithSchedulingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressWithSchedulingLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AddressWithSchedulingLayoutBinding) bind(component, view, R.layout.address_with_scheduling_layout);
  }
}
