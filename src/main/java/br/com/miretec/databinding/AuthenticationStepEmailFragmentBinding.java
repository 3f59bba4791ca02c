/*
 * Exposes the views of the email step layout as public final fields and offers static helpers that
 * inflate that layout or attach to a view already inflated from it through DataBindingUtil,
 * casting the result to this type. The constructor stores the views it receives and registers the
 * terms and toolbar bindings as contained bindings. A subclass finds the actual views and passes
 * them in.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

public abstract class AuthenticationStepEmailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText emailInput;

  @NonNull
  public final CustomTextInputLayout emailLayout;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final AuthenticationStepTermsBinding termsLayout;

  @NonNull
  public final CustomActivitySimpleToolbarBinding toolbar;

  protected AuthenticationStepEmailFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText emailInput, CustomTextInputLayout emailLayout,
      LoadingButton nextButton, TextView stepTitle, AuthenticationStepTermsBinding termsLayout,
      CustomActivitySimpleToolbarBinding toolbar) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 2, one
    // per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.nextButton = nextButton;
    this.stepTitle = stepTitle;
    this.termsLayout = termsLayout;
    // Registering each included binding links it to this one as its containing binding, so the two
    // are tied together for rebinding.
    setContainedBinding(this.termsLayout);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AuthenticationStepEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthenticationStepEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (AuthenticationStepEmailFragmentBinding)DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.authentication_step_email_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationStepEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthenticationStepEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // stays detached.
    return (AuthenticationStepEmailFragmentBinding)DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.authentication_step_email_fragment, null, false, component);
  }

  public static AuthenticationStepEmailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AuthenticationStepEmailFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a view inflated from the email step layout; the base binding found
    // for it is cast to this type.
    return (AuthenticationStepEmailFragmentBinding)bind(component, view, br.com.miretec.R.layout.authentication_step_email_fragment);
  }
}
