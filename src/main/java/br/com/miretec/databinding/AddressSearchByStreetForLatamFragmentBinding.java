/*
 * Defines the typed view holder for the address_search_by_street_for_latam_fragment layout, with
 * one public final field for each view that has an id and a binding object for the included light
 * toolbar. Callers get an instance only through the static inflate and bind factories, which pass
 * the layout's resource id to DataBindingUtil so the library builds the concrete binding. The
 * protected constructor just stores the views that binding resolved and registers the toolbar as a
 * child. The layout carries two input groups, colombiaLikeLayout and otherCountryLikeLayout,
 * beside shared state, city, helper-text and confirm views.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

public abstract class AddressSearchByStreetForLatamFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressHelperText;

  @NonNull
  public final LinearLayout addressStreetColombiaLike;

  @NonNull
  public final TextInputEditText addressTypeInput;

  @NonNull
  public final TextView addressTypeInputClickableArea;

  @NonNull
  public final CustomTextInputLayout addressTypeLayout;

  @NonNull
  public final FrameLayout addressTypeLayoutContainer;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextView cityInputClickableArea;

  @NonNull
  public final CustomTextInputLayout cityLayout;

  @NonNull
  public final FrameLayout cityLayoutContainer;

  @NonNull
  public final LinearLayout colombiaLikeLayout;

  @NonNull
  public final LoadingButton confirmButton;

  @NonNull
  public final ClearableEditText dependentAddressInput;

  @NonNull
  public final CustomTextInputLayout dependentAddressLayout;

  @NonNull
  public final ClearableEditText firstStreetInput;

  @NonNull
  public final CustomTextInputLayout firstStreetLayout;

  @NonNull
  public final ClearableEditText numberInput;

  @NonNull
  public final CustomTextInputLayout numberLayout;

  @NonNull
  public final LinearLayout otherCountryLikeLayout;

  @NonNull
  public final ScrollView scrollContainer;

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

  @NonNull
  public final ClearableEditText streetNumberInput;

  @NonNull
  public final CustomTextInputLayout streetNumberLayout;

  /**
   * Holds the binding of the included address_toolbar_light layout, not a plain view; the
   * toolbar's own views are reached through this object's fields.
   */
  @NonNull
  public final AddressToolbarLightBinding toolbar;

  /**
   * _localFieldCount tells the base class how many observed slots to keep; the subclass in this
   * document passes 1, for the toolbar. Every argument is stored unchanged in the order received.
   * Many arguments share a type (eight CustomTextInputLayout, five ClearableEditText), so a
   * misplaced argument still compiles but silently swaps two fields.
   */
  protected AddressSearchByStreetForLatamFragmentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView addressHelperText,
      LinearLayout addressStreetColombiaLike, TextInputEditText addressTypeInput,
      TextView addressTypeInputClickableArea, CustomTextInputLayout addressTypeLayout,
      FrameLayout addressTypeLayoutContainer, TextInputEditText cityInput,
      TextView cityInputClickableArea, CustomTextInputLayout cityLayout,
      FrameLayout cityLayoutContainer, LinearLayout colombiaLikeLayout,
      LoadingButton confirmButton, ClearableEditText dependentAddressInput,
      CustomTextInputLayout dependentAddressLayout, ClearableEditText firstStreetInput,
      CustomTextInputLayout firstStreetLayout, ClearableEditText numberInput,
      CustomTextInputLayout numberLayout, LinearLayout otherCountryLikeLayout,
      ScrollView scrollContainer, TextInputEditText stateInput, TextView stateInputClickableArea,
      CustomTextInputLayout stateLayout, FrameLayout stateLayoutContainer,
      ClearableEditText streetInput, CustomTextInputLayout streetLayout,
      ClearableEditText streetNumberInput, CustomTextInputLayout streetNumberLayout,
      AddressToolbarLightBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressHelperText = addressHelperText;
    this.addressStreetColombiaLike = addressStreetColombiaLike;
    this.addressTypeInput = addressTypeInput;
    this.addressTypeInputClickableArea = addressTypeInputClickableArea;
    this.addressTypeLayout = addressTypeLayout;
    this.addressTypeLayoutContainer = addressTypeLayoutContainer;
    this.cityInput = cityInput;
    this.cityInputClickableArea = cityInputClickableArea;
    this.cityLayout = cityLayout;
    this.cityLayoutContainer = cityLayoutContainer;
    this.colombiaLikeLayout = colombiaLikeLayout;
    this.confirmButton = confirmButton;
    this.dependentAddressInput = dependentAddressInput;
    this.dependentAddressLayout = dependentAddressLayout;
    this.firstStreetInput = firstStreetInput;
    this.firstStreetLayout = firstStreetLayout;
    this.numberInput = numberInput;
    this.numberLayout = numberLayout;
    this.otherCountryLikeLayout = otherCountryLikeLayout;
    this.scrollContainer = scrollContainer;
    this.stateInput = stateInput;
    this.stateInputClickableArea = stateInputClickableArea;
    this.stateLayout = stateLayout;
    this.stateLayoutContainer = stateLayoutContainer;
    this.streetInput = streetInput;
    this.streetLayout = streetLayout;
    this.streetNumberInput = streetNumberInput;
    this.streetNumberLayout = streetNumberLayout;
    this.toolbar = toolbar;
    // Registers the toolbar as a child, so a rebind the toolbar requests is routed through this
    // binding instead of being scheduled on its own.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AddressSearchByStreetForLatamFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchByStreetForLatamFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns the binding built for it. With attachToRoot
    // false, a non-null root is still used to compute the inflated view's layout params.
    return (AddressSearchByStreetForLatamFragmentBinding)DataBindingUtil.<AddressSearchByStreetForLatamFragmentBinding>inflate(inflater, R.layout.address_search_by_street_for_latam_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressSearchByStreetForLatamFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchByStreetForLatamFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The null root and false attach flag are what make this overload the detached form of the
    // four-argument inflate.
    return (AddressSearchByStreetForLatamFragmentBinding)DataBindingUtil.<AddressSearchByStreetForLatamFragmentBinding>inflate(inflater, R.layout.address_search_by_street_for_latam_fragment, null, false, bindingComponent);
  }

  public static AddressSearchByStreetForLatamFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressSearchByStreetForLatamFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes this layout's resource id so the library creates the matching binding. The view must
    // be the root of a tree inflated from that layout, or the cast and lookup cannot succeed.
    return (AddressSearchByStreetForLatamFragmentBinding)bind(bindingComponent, view, R.layout.address_search_by_street_for_latam_fragment);
  }
}
