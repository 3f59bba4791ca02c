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
 * Base binding for authentication_step_terms, the layout that the fragment bindings include; it binds no variables.
 */
public abstract class AuthenticationStepTermsBinding extends android.databinding.ViewDataBinding {

  protected AuthenticationStepTermsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

  @NonNull
  public static AuthenticationStepTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthenticationStepTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AuthenticationStepTermsBinding>inflate(inflater, R.layout.authentication_step_terms, root, attachToRoot, component);
  }

  public static AuthenticationStepTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AuthenticationStepTermsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AuthenticationStepTermsBinding) bind(component, view, R.layout.authentication_step_terms);
  }
}
