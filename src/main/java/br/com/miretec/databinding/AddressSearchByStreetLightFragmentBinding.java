/*
 * Gives typed, final access to every view of the street search form layout (state and city inputs
 * with their containers and clickable areas, street, number, complement, a no-complement check
 * box, reference and confirm button) and to the nested toolbar binding. All four inflate overloads
 * end in DataBindingUtil.inflate with this layout's resource id, and the shorter ones pass the
 * default binding component. Both bind overloads attach to a view already inflated from the same
 * layout. A subclass maps the view tree into array slots and hands each view to the protected
 * constructor, which also registers the toolbar as a contained binding.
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

public abstract class AddressSearchByStreetLightFragmentBinding extends ViewDataBinding {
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
   * A nested binding rather than a view; the subclass forwards invalidation, pending checks and
   * lifecycle owner to it.
   */
  @NonNull
  public final AddressToolbarLightBinding toolbar;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the subclass passes 1,
   * for the toolbar binding.
   */
  protected AddressSearchByStreetLightFragmentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextInputEditText cityInput,
      TextView cityInputClickableArea, CustomTextInputLayout cityLayout,
      FrameLayout cityLayoutContainer, ClearableEditText complementInput,
      CustomTextInputLayout complementLayout, LoadingButton confirmButton,
      CheckBox dontHaveComplement, ClearableEditText numberInput,
      CustomTextInputLayout numberLayout, ClearableEditText referenceInput,
      CustomTextInputLayout referenceLayout, TextInputEditText stateInput,
      TextView stateInputClickableArea, CustomTextInputLayout stateLayout,
      FrameLayout stateLayoutContainer, ClearableEditText streetInput,
      CustomTextInputLayout streetLayout, AddressToolbarLightBinding toolbar) {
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
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // are routed through this parent and are not scheduled on their own.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AddressSearchByStreetLightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchByStreetLightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; a non-null root also supplies
    // layout parameters for the inflated root view.
    return DataBindingUtil.<AddressSearchByStreetLightFragmentBinding>inflate(inflater, R.layout.address_search_by_street_light_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressSearchByStreetLightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchByStreetLightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, so the returned root is detached and has no parent layout
    // parameters until the caller adds it to a container.
    return DataBindingUtil.<AddressSearchByStreetLightFragmentBinding>inflate(inflater, R.layout.address_search_by_street_light_fragment, null, false, bindingComponent);
  }

  public static AddressSearchByStreetLightFragmentBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressSearchByStreetLightFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view inflated from this layout, cast to this type because the
    // layout id selects this class.
    return (AddressSearchByStreetLightFragmentBinding)bind(bindingComponent, view, R.layout.address_search_by_street_light_fragment);
  }
}
