/*
 * Gives typed access to the views of the complete_address_mx_fragment layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. A
 * concrete subclass resolves the views and passes them to the protected constructor. That
 * constructor stores each one in a public final field, so callers reach the form inputs, their
 * wrapping layouts, the loading and empty-state views and the confirm button without calling
 * findViewById. The nested toolbar is held as its own binding and linked back to this one, so its
 * rebinds go through this binding.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;
import br.com.miretec.toolkit.view.LoadingView;

/**
 * Abstract because it only holds the view references and the factory methods. The view lookup and
 * the rebinding logic live in a subclass, which the data binding library creates from the layout
 * resource id given to DataBindingUtil.
 */
public abstract class CompleteAddressMxFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView apartmentNumberExample;

  @NonNull
  public final TextInputEditText apartmentNumberInput;

  @NonNull
  public final CustomTextInputLayout apartmentNumberLayout;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final CustomTextInputLayout cityLayout;

  /**
   * Arrow image that sits inside cityLayoutContainer beside the city field, not inside the
   * CustomTextInputLayout itself.
   */
  @NonNull
  public final AppCompatImageView cityLayoutArrow;

  @NonNull
  public final RelativeLayout cityLayoutContainer;

  @NonNull
  public final TextView complementExample;

  @NonNull
  public final TextInputEditText complementInput;

  @NonNull
  public final CustomTextInputLayout complementLayout;

  @NonNull
  public final LoadingButton confirmButton;

  /**
   * emptyState and tryAgainButton form a block separate from formContainer, so a caller can show
   * one and hide the other.
   */
  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final NestedScrollView formContainer;

  /**
   * A LoadingView separate from the LoadingButton in confirmButton, which has its own loading
   * state.
   */
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final TextView requiredFieldsInstruction;

  @NonNull
  public final LinearLayout stateContainer;

  @NonNull
  public final TextInputEditText stateInput;

  @NonNull
  public final CustomTextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText streetInput;

  @NonNull
  public final CustomTextInputLayout streetLayout;

  @NonNull
  public final LinearLayout streetNumberArea;

  @NonNull
  public final TextInputEditText streetNumberInput;

  @NonNull
  public final CustomTextInputLayout streetNumberLayout;

  /**
   * A nested binding rather than a view; its views are reached through its own fields, and it is
   * registered with this binding in the constructor.
   */
  @NonNull
  public final AddressToolbarLightBinding toolbar;

  @NonNull
  public final TextView tryAgainButton;

  @NonNull
  public final TextInputEditText vicinityInput;

  @NonNull
  public final CustomTextInputLayout vicinityLayout;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass must pass views
   * in exactly this sequence. _localFieldCount tells ViewDataBinding how many observable slots to
   * reserve for change listeners.
   */
  protected CompleteAddressMxFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView apartmentNumberExample, TextInputEditText apartmentNumberInput,
      CustomTextInputLayout apartmentNumberLayout, TextInputEditText cityInput,
      CustomTextInputLayout cityLayout, AppCompatImageView cityLayoutArrow,
      RelativeLayout cityLayoutContainer, TextView complementExample,
      TextInputEditText complementInput, CustomTextInputLayout complementLayout,
      LoadingButton confirmButton, LinearLayout emptyState, NestedScrollView formContainer,
      LoadingView loading, TextView requiredFieldsInstruction, LinearLayout stateContainer,
      TextInputEditText stateInput, CustomTextInputLayout stateLayout, TextInputEditText streetInput,
      CustomTextInputLayout streetLayout, LinearLayout streetNumberArea,
      TextInputEditText streetNumberInput, CustomTextInputLayout streetNumberLayout,
      AddressToolbarLightBinding toolbar, TextView tryAgainButton, TextInputEditText vicinityInput,
      CustomTextInputLayout vicinityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apartmentNumberExample = apartmentNumberExample;
    this.apartmentNumberInput = apartmentNumberInput;
    this.apartmentNumberLayout = apartmentNumberLayout;
    this.cityInput = cityInput;
    this.cityLayout = cityLayout;
    this.cityLayoutArrow = cityLayoutArrow;
    this.cityLayoutContainer = cityLayoutContainer;
    this.complementExample = complementExample;
    this.complementInput = complementInput;
    this.complementLayout = complementLayout;
    this.confirmButton = confirmButton;
    this.emptyState = emptyState;
    this.formContainer = formContainer;
    this.loading = loading;
    this.requiredFieldsInstruction = requiredFieldsInstruction;
    this.stateContainer = stateContainer;
    this.stateInput = stateInput;
    this.stateLayout = stateLayout;
    this.streetInput = streetInput;
    this.streetLayout = streetLayout;
    this.streetNumberArea = streetNumberArea;
    this.streetNumberInput = streetNumberInput;
    this.streetNumberLayout = streetNumberLayout;
    this.toolbar = toolbar;
    // Marks this binding as the toolbar's containing binding, so rebind requests raised inside the
    // toolbar are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.toolbar);
    this.tryAgainButton = tryAgainButton;
    this.vicinityInput = vicinityInput;
    this.vicinityLayout = vicinityLayout;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which may be null when none was set.
   */
  @NonNull
  public static CompleteAddressMxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompleteAddressMxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, the root's layout params are still applied to
    // the inflated view but it is not added. With a null root, LayoutInflater applies no layout
    // params.
    return DataBindingUtil.<CompleteAddressMxFragmentBinding>inflate(inflater, br.com.miretec.R.layout.complete_address_mx_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CompleteAddressMxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout_ attributes on the layout's root view are not turned into
   * layout params until a caller adds the view to a parent.
   */
  @NonNull
  public static CompleteAddressMxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CompleteAddressMxFragmentBinding>inflate(inflater, br.com.miretec.R.layout.complete_address_mx_fragment, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from complete_address_mx_fragment, for example by a
   * fragment's own inflater call, so no second inflation happens.
   */
  public static CompleteAddressMxFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CompleteAddressMxFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind looks the view up against the layout id, and the cast holds only for a view
    // inflated from this layout.
    return (CompleteAddressMxFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.complete_address_mx_fragment);
  }
}
