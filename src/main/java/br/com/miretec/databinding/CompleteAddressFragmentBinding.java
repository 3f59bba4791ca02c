package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

public abstract class CompleteAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText cityInput;

  @NonNull
  public final CustomTextInputLayout cityLayout;

  @NonNull
  public final ClearableEditText complementInput;

  @NonNull
  public final CustomTextInputLayout complementLayout;

  @NonNull
  public final LoadingButton confirmButton;

  @NonNull
  public final CheckBox dontHaveComplement;

  @NonNull
  public final ClearableEditText numberInput;

  @NonNull
  public final CustomTextInputLayout numberLayout;

  @NonNull
  public final ClearableEditText referenceInput;

  @NonNull
  public final CustomTextInputLayout referenceLayout;

  @NonNull
  public final ClearableEditText stateInput;

  @NonNull
  public final CustomTextInputLayout stateLayout;

  @NonNull
  public final ClearableEditText streetInput;

  @NonNull
  public final CustomTextInputLayout streetLayout;

  /**
   * This is the binding of the included address_toolbar layout rather than a view. Its rebinds are
   * driven through this binding.
   */
  @NonNull
  public final AddressToolbarBinding toolbar;

  /**
   * localFieldCount is the number of observed fields the subclass tracks;
   * CompleteAddressFragmentBindingImpl passes 1, for the toolbar. toolbar must already exist,
   * because it is registered at the end of this constructor.
   */
  protected CompleteAddressFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ClearableEditText cityInput, CustomTextInputLayout cityLayout,
      ClearableEditText complementInput, CustomTextInputLayout complementLayout,
      LoadingButton confirmButton, CheckBox dontHaveComplement, ClearableEditText numberInput,
      CustomTextInputLayout numberLayout, ClearableEditText referenceInput,
      CustomTextInputLayout referenceLayout, ClearableEditText stateInput,
      CustomTextInputLayout stateLayout, ClearableEditText streetInput,
      CustomTextInputLayout streetLayout, AddressToolbarBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.cityInput = cityInput;
    this.cityLayout = cityLayout;
    this.complementInput = complementInput;
    this.complementLayout = complementLayout;
    this.confirmButton = confirmButton;
    this.dontHaveComplement = dontHaveComplement;
    this.numberInput = numberInput;
    this.numberLayout = numberLayout;
    this.referenceInput = referenceInput;
    this.referenceLayout = referenceLayout;
    this.stateInput = stateInput;
    this.stateLayout = stateLayout;
    this.streetInput = streetInput;
    this.streetLayout = streetLayout;
    this.toolbar = toolbar;
    // Makes this binding the container of toolbar, so a rebind the toolbar asks for is scheduled
    // through this binding and not on its own.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static CompleteAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default DataBindingComponent when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompleteAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent root also gives the inflated root its layout params, even when attachToRoot is
    // false.
    return DataBindingUtil.<CompleteAddressFragmentBinding>inflate(inflater, R.layout.complete_address_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CompleteAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompleteAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return DataBindingUtil.<CompleteAddressFragmentBinding>inflate(inflater, R.layout.complete_address_fragment, null, false, bindingComponent);
  }

  /**
   * view is expected to be the root of a complete_address_fragment layout.
   */
  public static CompleteAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CompleteAddressFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which binding to build for view. The result is then
    // narrowed to this type.
    return (CompleteAddressFragmentBinding)bind(bindingComponent, view, R.layout.complete_address_fragment);
  }
}
