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
 * Base binding for address_toolbar_light, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class AddressToolbarLightBinding extends android.databinding.ViewDataBinding {

  protected AddressToolbarLightBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static AddressToolbarLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressToolbarLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AddressToolbarLightBinding>inflate(inflater, R.layout.address_toolbar_light, root, attachToRoot, component);
  }

  public static AddressToolbarLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressToolbarLightBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AddressToolbarLightBinding) bind(component, view, R.layout.address_toolbar_light);
  }
}
