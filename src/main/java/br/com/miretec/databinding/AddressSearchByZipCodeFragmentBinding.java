/*
 * Gives typed access to the views of the zip code search layout: the cep input and its layout, the
 * search button, the dont-know-cep text button, and the nested toolbar binding. All four inflate
 * overloads end in DataBindingUtil.inflate with this layout's id, and the shorter ones pass the
 * default component. Both bind overloads reuse a view already inflated from the layout. The
 * subclass supplies the views to the protected constructor, which also registers the toolbar as a
 * contained binding.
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

public abstract class AddressSearchByZipCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText cepInput;

  @NonNull
  public final CustomTextInputLayout cepLayout;

  @NonNull
  public final TextView dontKnowCepButton;

  @NonNull
  public final LoadingButton searchButton;

  /**
   * Uses AddressToolbarBinding, while the light variant of this form uses
   * AddressToolbarLightBinding.
   */
  @NonNull
  public final AddressToolbarBinding toolbar;

  /**
   * _localFieldCount is 1 when called from the subclass, covering the toolbar binding.
   */
  protected AddressSearchByZipCodeFragmentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ClearableEditText cepInput,
      CustomTextInputLayout cepLayout, TextView dontKnowCepButton, LoadingButton searchButton,
      AddressToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cepInput = cepInput;
    this.cepLayout = cepLayout;
    this.dontKnowCepButton = dontKnowCepButton;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so rebind requests from the toolbar run through
    // this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AddressSearchByZipCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchByZipCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return DataBindingUtil.<AddressSearchByZipCodeFragmentBinding>inflate(inflater, R.layout.address_search_by_zip_code_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressSearchByZipCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSearchByZipCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is detached until the caller adds it to a
    // container.
    return DataBindingUtil.<AddressSearchByZipCodeFragmentBinding>inflate(inflater, R.layout.address_search_by_zip_code_fragment, null, false, bindingComponent);
  }

  public static AddressSearchByZipCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressSearchByZipCodeFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding tied to a view inflated from this layout, cast to this type.
    return (AddressSearchByZipCodeFragmentBinding)bind(bindingComponent, view, R.layout.address_search_by_zip_code_fragment);
  }
}
