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
 * Base binding for restaurant_list_search_view, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class RestaurantListSearchViewBinding extends android.databinding.ViewDataBinding {

  protected RestaurantListSearchViewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static RestaurantListSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantListSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RestaurantListSearchViewBinding>inflate(inflater, R.layout.restaurant_list_search_view, root, attachToRoot, component);
  }

  public static RestaurantListSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantListSearchViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RestaurantListSearchViewBinding) bind(component, view, R.layout.restaurant_list_search_view);
  }
}
