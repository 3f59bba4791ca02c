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
 * Base binding for suggest_restaurant_search, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class SuggestRestaurantSearchBinding extends android.databinding.ViewDataBinding {

  protected SuggestRestaurantSearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static SuggestRestaurantSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestRestaurantSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SuggestRestaurantSearchBinding>inflate(inflater, R.layout.suggest_restaurant_search, root, attachToRoot, component);
  }

  public static SuggestRestaurantSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SuggestRestaurantSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SuggestRestaurantSearchBinding) bind(component, view, R.layout.suggest_restaurant_search);
  }
}
