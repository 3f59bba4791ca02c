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
 * Base binding for plus_simple_toolbar, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class PlusSimpleToolbarBinding extends android.databinding.ViewDataBinding {

  protected PlusSimpleToolbarBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static PlusSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlusSimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PlusSimpleToolbarBinding>inflate(inflater, R.layout.plus_simple_toolbar, root, attachToRoot, component);
  }

  public static PlusSimpleToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlusSimpleToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PlusSimpleToolbarBinding) bind(component, view, R.layout.plus_simple_toolbar);
  }
}
