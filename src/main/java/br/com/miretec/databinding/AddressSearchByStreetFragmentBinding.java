/*
 * Defines the typed view holder for the address_search_by_street_fragment layout: state and city
 * fields, street and number inputs, complement and reference inputs, a dontHaveComplement
 * checkbox, a confirm button and an included address_toolbar binding. The static inflate and bind
 * factories pass the layout's resource id to DataBindingUtil, which builds the concrete binding.
 * The protected constructor only stores the views that binding resolved and registers the toolbar
 * as a child. It has one set of street inputs rather than the two input groups of the latam
 * binding.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

public abstract class AddressSearchByStreetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextView cityInputClickableArea;

  @NonNull
  public final CustomTextInputLayout cityLayout;

  @NonNull
  public final FrameLayout cityLayoutContainer;

  @NonNull
  public final ClearableEditText complementInput;

  @NonNull
  public final CustomTextInputLayout complementLayout;

  @NonNull
  public final LoadingButton confirmButton;

  /**
   * The only CheckBox here, and the only input with no matching CustomTextInputLayout field.
   */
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
  public final TextInputEditText stateInput;

  @NonNull
  public final TextView stateInputClickableArea;

  @NonNull
  public final CustomTextInputLayout stateLayout;

  @NonNull
  public final FrameLayout stateLayoutContainer;

  @NonNull
  public final ClearableEditText streetInput;

  @NonNull
  public final CustomTextInputLayout streetLayout;

  /**
   * Holds the binding of the included address_toolbar layout, a different binding type from the
   * light toolbar used by the latam binding.
   */
  @NonNull
  public final AddressToolbarBinding toolbar;

  /**
   * The subclass passes 1 for _localFieldCount, the toolbar slot. Arguments are stored in the
   * order received. Six share the CustomTextInputLayout type and four share ClearableEditText, so
   * a misplaced argument still compiles but swaps two fields.
   */
  protected AddressSearchByStreetFragmentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextInputEditText cityInput,
      TextView cityInputClickableArea, CustomTextInputLayout cityLayout,
      FrameLayout cityLayoutContainer, ClearableEditText complementInput,
      CustomTextInputLayout complementLayout, LoadingButton confirmButton, CheckBox dontHaveComplement,
      ClearableEditText numberInput, CustomTextInputLayout numberLayout,
      ClearableEditText referenceInput, CustomTextInputLayout referenceLayout,
      TextInputEditText stateInput, TextView stateInputClickableArea,
      CustomTextInputLayout stateLayout, FrameLayout stateLayoutContainer,
      ClearableEditText streetInput, CustomTextInputLayout streetLayout,
      AddressToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityInput = cityInput;
    this.cityInputClickableArea = cityInputClickableArea;
    this.cityLayout = cityLayout;
    this.cityLayoutContainer = cityLayoutContainer;
    this.complementInput = complementInput;
    this.complementLayout = complementLayout;
    this.confirmButton = confirmButton;
    this.dontHaveComplement = dontHaveComplement;
    this.numberInput = numberInput;
    this.numberLayout = numberLayout;
    this.referenceInput = referenceInput;
    this.referenceLayout = referenceLayout;
    this.stateInput = stateInput;
    this.stateInputClickableArea = stateInputClickableArea;
    this.stateLayout = stateLayout;
    this.stateLayoutContainer = stateLayoutContainer;
    this.streetInput = streetInput;
    this.streetLayout = streetLayout;
    this.toolbar = toolbar;
    // Makes the toolbar a child of this binding, so its rebind requests are handled through this
    // binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AddressSearchByStreetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchByStreetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, a non-null root still supplies the layout params for the
    // inflated view.
    return (AddressSearchByStreetFragmentBinding)DataBindingUtil.<AddressSearchByStreetFragmentBinding>inflate(inflater, R.layout.address_search_by_street_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressSearchByStreetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchByStreetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null root and false attach flag make this the detached form of the four-argument
    // inflate.
    return (AddressSearchByStreetFragmentBinding)DataBindingUtil.<AddressSearchByStreetFragmentBinding>inflate(inflater, R.layout.address_search_by_street_fragment, null, false, bindingComponent);
  }

  public static AddressSearchByStreetFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressSearchByStreetFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a tree inflated from address_search_by_street_fragment; the
    // resource id lets the library create the matching binding.
    return (AddressSearchByStreetFragmentBinding)bind(bindingComponent, view, R.layout.address_search_by_street_fragment);
  }
}
