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
 * Base binding for restaurant_simple_toolbar, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class RestaurantSimpleToolbarBinding extends android.databinding.ViewDataBinding {

  protected RestaurantSimpleToolbarBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static RestaurantSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RestaurantSimpleToolbarBinding>inflate(inflater, R.layout.restaurant_simple_toolbar, root, attachToRoot, component);
  }

  public static RestaurantSimpleToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantSimpleToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RestaurantSimpleToolbarBinding) bind(component, view, R.layout.restaurant_simple_toolbar);
  }
}
