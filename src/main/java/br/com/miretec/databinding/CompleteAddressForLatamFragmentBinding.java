/*
 * Exposes the complete_address_for_latam_fragment layout as twenty-four typed view fields plus an
 * included toolbar binding. Inflate and bind overloads without a component fill in
 * DataBindingUtil's default and forward to the full forms. Those forms work through
 * DataBindingUtil with R.layout.complete_address_for_latam_fragment. The protected constructor
 * stores each view and then registers the toolbar binding as contained in this one. Among the
 * views are seven CustomTextInputLayouts, five ClearableEditTexts, two TextInputEditTexts, two
 * FrameLayouts, four LinearLayouts, one LoadingButton and one CheckBox.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.miretec.R;

public abstract class CompleteAddressForLatamFragmentBinding extends android.databinding.ViewDataBinding {
  // views
    @NonNull
  public final android.widget.LinearLayout addressCountryLayout;
    /**
     * One of four LinearLayout fields. They all share a type, so only the constructor's argument
     * position tells them apart.
     */
    @NonNull
  public final android.widget.LinearLayout addressStreetColombiaLike;
    /**
     * cityInput and stateInput are the only TextInputEditTexts; the other five text inputs are
     * ClearableEditTexts.
     */
    @NonNull
  public final android.support.design.widget.TextInputEditText cityInput;
    /**
     * One of two plain TextViews, along with stateInputClickableArea; only argument position
     * distinguishes them.
     */
    @NonNull
  public final android.widget.TextView cityInputClickableArea;
    @NonNull
  public final br.com.miretec.toolkit.view.CustomTextInputLayout cityLayout;
    @NonNull
  public final android.widget.FrameLayout cityLayoutContainer;
    @NonNull
  public final android.widget.LinearLayout colombiaLikeLayout;
    @NonNull
  public final br.com.miretec.toolkit.view.ClearableEditText complementInput;
    @NonNull
  public final br.com.miretec.toolkit.view.CustomTextInputLayout complementLayout;
    /**
     * The only LoadingButton, and dontHaveComplement is the only CheckBox, so neither can be
     * misplaced in the constructor without a compile error.
     */
    @NonNull
  public final br.com.miretec.toolkit.view.LoadingButton confirmButton;
    @NonNull
  public final android.widget.CheckBox dontHaveComplement;
    @NonNull
  public final br.com.miretec.toolkit.view.ClearableEditText firstStreetInput;
    @NonNull
  public final br.com.miretec.toolkit.view.CustomTextInputLayout firstStreetLayout;
    @NonNull
  public final br.com.miretec.toolkit.view.ClearableEditText numberInput;
    @NonNull
  public final br.com.miretec.toolkit.view.CustomTextInputLayout numberLayout;
    @NonNull
  public final android.widget.LinearLayout otherCountryLikeLayout;
    @NonNull
  public final br.com.miretec.toolkit.view.ClearableEditText referenceInput;
    @NonNull
  public final br.com.miretec.toolkit.view.CustomTextInputLayout referenceLayout;
    @NonNull
  public final android.support.design.widget.TextInputEditText stateInput;
    @NonNull
  public final android.widget.TextView stateInputClickableArea;
    @NonNull
  public final br.com.miretec.toolkit.view.CustomTextInputLayout stateLayout;
    @NonNull
  public final android.widget.FrameLayout stateLayoutContainer;
    @NonNull
  public final br.com.miretec.toolkit.view.ClearableEditText streetInput;
    @NonNull
  public final br.com.miretec.toolkit.view.CustomTextInputLayout streetLayout;
    /**
     * Not a view but the binding of an included layout. Its views are reached through it, and it
     * is tied to this binding at the end of the constructor.
     */
    @NonNull
  public final br.com.miretec.databinding.AddressToolbarLightBinding toolbar;

  /**
   * Parameters follow the alphabetical order of the field names. With seven
   * CustomTextInputLayouts, five ClearableEditTexts and four LinearLayouts among them, a caller
   * that misorders same-typed arguments still compiles but stores views under the wrong fields.
   */
  protected CompleteAddressForLatamFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldId
      , android.widget.LinearLayout addressCountryLayout, android.widget.LinearLayout addressStreetColombiaLike, android.support.design.widget.TextInputEditText cityInput, android.widget.TextView cityInputClickableArea, br.com.miretec.toolkit.view.CustomTextInputLayout cityLayout, android.widget.FrameLayout cityLayoutContainer, android.widget.LinearLayout colombiaLikeLayout, br.com.miretec.toolkit.view.ClearableEditText complementInput, br.com.miretec.toolkit.view.CustomTextInputLayout complementLayout, br.com.miretec.toolkit.view.LoadingButton confirmButton, android.widget.CheckBox dontHaveComplement, br.com.miretec.toolkit.view.ClearableEditText firstStreetInput, br.com.miretec.toolkit.view.CustomTextInputLayout firstStreetLayout, br.com.miretec.toolkit.view.ClearableEditText numberInput, br.com.miretec.toolkit.view.CustomTextInputLayout numberLayout, android.widget.LinearLayout otherCountryLikeLayout, br.com.miretec.toolkit.view.ClearableEditText referenceInput, br.com.miretec.toolkit.view.CustomTextInputLayout referenceLayout, android.support.design.widget.TextInputEditText stateInput, android.widget.TextView stateInputClickableArea, br.com.miretec.toolkit.view.CustomTextInputLayout stateLayout, android.widget.FrameLayout stateLayoutContainer, br.com.miretec.toolkit.view.ClearableEditText streetInput, br.com.miretec.toolkit.view.CustomTextInputLayout streetLayout, br.com.miretec.databinding.AddressToolbarLightBinding toolbar
      ) {
    super(bindingComponent, root_, localFieldId);
    this.addressCountryLayout = addressCountryLayout;
    this.addressStreetColombiaLike = addressStreetColombiaLike;
    this.cityInput = cityInput;
    this.cityInputClickableArea = cityInputClickableArea;
    this.cityLayout = cityLayout;
    this.cityLayoutContainer = cityLayoutContainer;
    this.colombiaLikeLayout = colombiaLikeLayout;
    this.complementInput = complementInput;
    this.complementLayout = complementLayout;
    this.confirmButton = confirmButton;
    this.dontHaveComplement = dontHaveComplement;
    this.firstStreetInput = firstStreetInput;
    this.firstStreetLayout = firstStreetLayout;
    this.numberInput = numberInput;
    this.numberLayout = numberLayout;
    this.otherCountryLikeLayout = otherCountryLikeLayout;
    this.referenceInput = referenceInput;
    this.referenceLayout = referenceLayout;
    this.stateInput = stateInput;
    this.stateInputClickableArea = stateInputClickableArea;
    this.stateLayout = stateLayout;
    this.stateLayoutContainer = stateLayoutContainer;
    this.streetInput = streetInput;
    this.streetLayout = streetLayout;
    this.toolbar = toolbar;
    // Runs after toolbar is assigned and registers it as a child of this binding, so a rebind
    // requested by the toolbar is routed through this binding instead of being scheduled on its
    // own.
    setContainedBinding(this.toolbar);
  }
  
  @NonNull
  public static CompleteAddressForLatamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CompleteAddressForLatamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<CompleteAddressForLatamFragmentBinding>inflate(inflater, R.layout.complete_address_for_latam_fragment,
            root, attachToRoot, component);
  }
  @NonNull
  public static CompleteAddressForLatamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CompleteAddressForLatamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false, so the layout root comes back detached.
        return DataBindingUtil.<CompleteAddressForLatamFragmentBinding>inflate(inflater, R.layout.complete_address_for_latam_fragment, null, false, component);
  }
  public static CompleteAddressForLatamFragmentBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CompleteAddressForLatamFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Finds or creates the binding for an already inflated view under the
        // complete_address_for_latam_fragment layout id, then narrows it to this type.
        return (CompleteAddressForLatamFragmentBinding)bind(component, view, R.layout.complete_address_for_latam_fragment);
  }
}
