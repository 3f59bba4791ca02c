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

public abstract class CompleteAddressFragmentLightBinding extends ViewDataBinding {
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
   * The included toolbar is a binding of its own, not a view, and its rebinds go through this
   * binding.
   */
  @NonNull
  public final AddressToolbarLightBinding toolbar;

  /**
   * localFieldCount is the count of observed fields tracked by the subclass;
   * CompleteAddressFragmentLightBindingImpl passes 1, for the toolbar. toolbar must be non-null
   * because it is registered below.
   */
  protected CompleteAddressFragmentLightBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ClearableEditText cityInput, CustomTextInputLayout cityLayout,
      ClearableEditText complementInput, CustomTextInputLayout complementLayout,
      LoadingButton confirmButton, CheckBox dontHaveComplement, ClearableEditText numberInput,
      CustomTextInputLayout numberLayout, ClearableEditText referenceInput,
      CustomTextInputLayout referenceLayout, ClearableEditText stateInput,
      CustomTextInputLayout stateLayout, ClearableEditText streetInput,
      CustomTextInputLayout streetLayout, AddressToolbarLightBinding toolbar) {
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
    // Registers this binding as the toolbar's container, so rebind requests from the toolbar are
    // scheduled through this one.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static CompleteAddressFragmentLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompleteAddressFragmentLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params to the inflated root even when attachToRoot is false. When it is
    // true, the view is also added to root.
    return DataBindingUtil.<CompleteAddressFragmentLightBinding>inflate(inflater, R.layout.complete_address_fragment_light, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CompleteAddressFragmentLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompleteAddressFragmentLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return DataBindingUtil.<CompleteAddressFragmentLightBinding>inflate(inflater, R.layout.complete_address_fragment_light, null, false, bindingComponent);
  }

  /**
   * view should be the root of a complete_address_fragment_light layout.
   */
  public static CompleteAddressFragmentLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CompleteAddressFragmentLightBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing the layout id lets DataBindingUtil build the binding that matches this layout before
    // it is narrowed to this type.
    return (CompleteAddressFragmentLightBinding)bind(bindingComponent, view, R.layout.complete_address_fragment_light);
  }
}
