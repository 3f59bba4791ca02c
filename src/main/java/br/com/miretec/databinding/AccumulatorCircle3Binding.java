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
 * Base binding for accumulator_circle_3, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class AccumulatorCircle3Binding extends android.databinding.ViewDataBinding {

  protected AccumulatorCircle3Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static AccumulatorCircle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccumulatorCircle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AccumulatorCircle3Binding>inflate(inflater, R.layout.accumulator_circle_3, root, attachToRoot, component);
  }

  public static AccumulatorCircle3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccumulatorCircle3Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AccumulatorCircle3Binding) bind(component, view, R.layout.accumulator_circle_3);
  }
}
