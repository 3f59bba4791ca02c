package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

/**
 * Binding for the document step of sign-up: the document input and its layout, the next button,
 * and the included terms and toolbar bindings.
 */
public abstract class AuthenticationStepDocumentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText documentInput;

  @NonNull
  public final CustomTextInputLayout documentLayout;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final AuthenticationStepTermsBinding termsLayout;

  @NonNull
  public final CustomActivitySimpleToolbarBinding toolbar;

  protected AuthenticationStepDocumentFragmentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ClearableEditText documentInput,
      CustomTextInputLayout documentLayout, LoadingButton nextButton,
      AuthenticationStepTermsBinding termsLayout, CustomActivitySimpleToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentInput = documentInput;
    this.documentLayout = documentLayout;
    this.nextButton = nextButton;
    this.termsLayout = termsLayout;
    this.toolbar = toolbar;
    // Both includes are driven (lifecycle, pending bindings) through this binding.
    setContainedBinding(this.termsLayout);
    setContainedBinding(this.toolbar);
  }
}
