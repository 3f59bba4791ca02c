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
 * Base binding for home_empty_state, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class HomeEmptyStateBinding extends android.databinding.ViewDataBinding {

  protected HomeEmptyStateBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static HomeEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HomeEmptyStateBinding>inflate(inflater, R.layout.home_empty_state, root, attachToRoot, component);
  }

  public static HomeEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeEmptyStateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HomeEmptyStateBinding) bind(component, view, R.layout.home_empty_state);
  }
}
