/*
 * Exposes the views of the name step layout, first-name and last-name input layouts with their
 * edit texts, a next button, and the included terms and toolbar bindings, as public final fields.
 * Static helpers inflate the name step layout or attach to an existing view through
 * DataBindingUtil and cast the binding to this type. The constructor stores each view it is handed
 * and registers the two includes as contained bindings; a subclass locates the views.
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

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

public abstract class AuthenticationStepNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText firstNameInput;

  @NonNull
  public final CustomTextInputLayout firstNameLayout;

  @NonNull
  public final ClearableEditText lastNameInput;

  @NonNull
  public final CustomTextInputLayout lastNameLayout;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final AuthenticationStepTermsBinding termsLayout;

  @NonNull
  public final CustomActivitySimpleToolbarBinding toolbar;

  protected AuthenticationStepNameFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ClearableEditText firstNameInput,
      CustomTextInputLayout firstNameLayout, ClearableEditText lastNameInput,
      CustomTextInputLayout lastNameLayout, LoadingButton nextButton,
      AuthenticationStepTermsBinding termsLayout, CustomActivitySimpleToolbarBinding toolbar) {
    // The local field count goes to the base class, which sizes its observed-field table with it;
    // the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameLayout = lastNameLayout;
    this.nextButton = nextButton;
    this.termsLayout = termsLayout;
    // Each include is registered right after it is stored, tying its rebinding to this binding.
    setContainedBinding(this.termsLayout);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AuthenticationStepNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthenticationStepNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false the inflated view only takes layout parameters from root and is
    // not added to it.
    return (AuthenticationStepNameFragmentBinding)DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.authentication_step_name_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationStepNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthenticationStepNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the root view gets no layout parameters from a container.
    return (AuthenticationStepNameFragmentBinding)DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.authentication_step_name_fragment, null, false, component);
  }

  public static AuthenticationStepNameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AuthenticationStepNameFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a view inflated from the name step layout; the binding found for it
    // is cast to this type.
    return (AuthenticationStepNameFragmentBinding)bind(component, view, br.com.miretec.R.layout.authentication_step_name_fragment);
  }
}
