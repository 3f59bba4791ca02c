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
 * Base binding for white_screen_loading, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class WhiteScreenLoadingBinding extends android.databinding.ViewDataBinding {

  protected WhiteScreenLoadingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static WhiteScreenLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhiteScreenLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<WhiteScreenLoadingBinding>inflate(inflater, R.layout.white_screen_loading, root, attachToRoot, component);
  }

  public static WhiteScreenLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WhiteScreenLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (WhiteScreenLoadingBinding) bind(component, view, R.layout.white_screen_loading);
  }
}
