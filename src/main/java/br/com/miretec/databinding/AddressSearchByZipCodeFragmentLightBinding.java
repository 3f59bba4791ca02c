/*
 * Gives typed access to the views of the light zip code search layout (cep input and layout,
 * search button, dont-know-cep text button) and to its nested light toolbar binding. All four
 * inflate overloads end in DataBindingUtil.inflate with this layout's id, and the shorter ones
 * pass the default component. Both bind overloads attach to a view already inflated from the same
 * layout. The subclass passes the views into the protected constructor, which registers the
 * toolbar as a contained binding.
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

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

public abstract class AddressSearchByZipCodeFragmentLightBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText cepInput;

  @NonNull
  public final CustomTextInputLayout cepLayout;

  @NonNull
  public final TextView dontKnowCepButton;

  @NonNull
  public final LoadingButton searchButton;

  /**
   * Uses AddressToolbarLightBinding, unlike the non-light zip code form, which uses
   * AddressToolbarBinding.
   */
  @NonNull
  public final AddressToolbarLightBinding toolbar;

  /**
   * _localFieldCount is 1 when called from the subclass, for the toolbar binding.
   */
  protected AddressSearchByZipCodeFragmentLightBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ClearableEditText cepInput,
      CustomTextInputLayout cepLayout, TextView dontKnowCepButton, LoadingButton searchButton,
      AddressToolbarLightBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cepInput = cepInput;
    this.cepLayout = cepLayout;
    this.dontKnowCepButton = dontKnowCepButton;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so rebind requests from the toolbar are routed
    // through here.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AddressSearchByZipCodeFragmentLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchByZipCodeFragmentLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is added to root; otherwise a non-null root only
    // lends layout parameters.
    return DataBindingUtil.<AddressSearchByZipCodeFragmentLightBinding>inflate(inflater, R.layout.address_search_by_zip_code_fragment_light, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressSearchByZipCodeFragmentLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchByZipCodeFragmentLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return DataBindingUtil.<AddressSearchByZipCodeFragmentLightBinding>inflate(inflater, R.layout.address_search_by_zip_code_fragment_light, null, false, bindingComponent);
  }

  public static AddressSearchByZipCodeFragmentLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressSearchByZipCodeFragmentLightBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding tied to a view inflated from this layout, cast to this type.
    return (AddressSearchByZipCodeFragmentLightBinding)bind(bindingComponent, view, R.layout.address_search_by_zip_code_fragment_light);
  }
}
