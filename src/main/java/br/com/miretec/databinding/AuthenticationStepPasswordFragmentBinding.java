/*
 * Exposes the views of the password step layout as public final fields: a forgot-password text
 * view, a next button, a TextInputEditText for the password inside a custom input layout, and the
 * included terms and toolbar bindings. Static helpers inflate the password step layout or attach
 * to an existing view through DataBindingUtil, casting the binding to this type. The constructor
 * stores the views it receives and registers both includes as contained bindings; a subclass
 * supplies the views.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

public abstract class AuthenticationStepPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final CustomTextInputLayout passwordLayout;

  @NonNull
  public final AuthenticationStepTermsBinding termsLayout;

  @NonNull
  public final CustomActivitySimpleToolbarBinding toolbar;

  protected AuthenticationStepPasswordFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView forgotPasswordButton, LoadingButton nextButton,
      TextInputEditText passwordInput, CustomTextInputLayout passwordLayout,
      AuthenticationStepTermsBinding termsLayout, CustomActivitySimpleToolbarBinding toolbar) {
    // The base class sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordButton = forgotPasswordButton;
    this.nextButton = nextButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.termsLayout = termsLayout;
    // Registering each include after it is stored links it to this binding as its containing
    // binding.
    setContainedBinding(this.termsLayout);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AuthenticationStepPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthenticationStepPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is false, root only supplies layout parameters and the view is not added to
    // it.
    return (AuthenticationStepPasswordFragmentBinding)DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.authentication_step_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationStepPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthenticationStepPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root view gets no container layout parameters.
    return (AuthenticationStepPasswordFragmentBinding)DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.authentication_step_password_fragment, null, false, component);
  }

  public static AuthenticationStepPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AuthenticationStepPasswordFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a view inflated from the password step layout; the binding found
    // for it is cast to this type.
    return (AuthenticationStepPasswordFragmentBinding)bind(component, view, br.com.miretec.R.layout.authentication_step_password_fragment);
  }
}
