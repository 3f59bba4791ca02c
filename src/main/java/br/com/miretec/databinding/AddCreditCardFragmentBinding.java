/*
 * Holds final references to the id'd views of the add_credit_card_fragment layout: the card form's
 * clearable inputs with their text input layouts, brand and help icons, a payment-options list,
 * loading and save controls, and the LinearLayout container around them. The included toolbar
 * layout appears as its own binding object rather than as a view. Static inflate and bind
 * overloads create an instance from the layout resource, using the default DataBindingComponent
 * when none is given. The rebind logic is left to a subclass, which supplies every view through
 * the constructor.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;
import br.com.miretec.toolkit.view.LoadingView;

public abstract class AddCreditCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCreditCardContainer;

  @NonNull
  public final ImageView cardBrandIcon;

  @NonNull
  public final ClearableEditText documentInput;

  @NonNull
  public final CustomTextInputLayout documentInputLayout;

  @NonNull
  public final ClearableEditText expireDateInput;

  @NonNull
  public final CustomTextInputLayout expireDateInputLayout;

  @NonNull
  public final LinearLayout expireDateSecureCodeContainer;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ClearableEditText nameInput;

  @NonNull
  public final CustomTextInputLayout nameInputLayout;

  @NonNull
  public final ClearableEditText numberInput;

  @NonNull
  public final CustomTextInputLayout numberInputLayout;

  @NonNull
  public final RecyclerView onlinePaymentOptionsList;

  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final AppCompatImageView secureCodeHelp;

  @NonNull
  public final ClearableEditText secureCodeInput;

  @NonNull
  public final CustomTextInputLayout secureCodeInputLayout;

  /**
   * This is the binding of the included toolbar layout, not a view. The toolbar's own views are
   * reached through it, and the constructor registers it as a contained binding.
   */
  @NonNull
  public final CustomActivitySimpleToolbarBinding toolbar;

  /**
   * Every view argument comes from the subclass's single pass over the hierarchy. This parameter
   * order must match the order in which the subclass passes its cast slots. The many same-typed
   * pairs, such as the ClearableEditText inputs, would still compile if swapped but would bind the
   * wrong views.
   */
  protected AddCreditCardFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout addCreditCardContainer, ImageView cardBrandIcon,
      ClearableEditText documentInput, CustomTextInputLayout documentInputLayout,
      ClearableEditText expireDateInput, CustomTextInputLayout expireDateInputLayout,
      LinearLayout expireDateSecureCodeContainer, LoadingView loading, ClearableEditText nameInput,
      CustomTextInputLayout nameInputLayout, ClearableEditText numberInput,
      CustomTextInputLayout numberInputLayout, RecyclerView onlinePaymentOptionsList,
      LoadingButton saveButton, AppCompatImageView secureCodeHelp, ClearableEditText secureCodeInput,
      CustomTextInputLayout secureCodeInputLayout, CustomActivitySimpleToolbarBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.addCreditCardContainer = addCreditCardContainer;
    this.cardBrandIcon = cardBrandIcon;
    this.documentInput = documentInput;
    this.documentInputLayout = documentInputLayout;
    this.expireDateInput = expireDateInput;
    this.expireDateInputLayout = expireDateInputLayout;
    this.expireDateSecureCodeContainer = expireDateSecureCodeContainer;
    this.loading = loading;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.numberInput = numberInput;
    this.numberInputLayout = numberInputLayout;
    this.onlinePaymentOptionsList = onlinePaymentOptionsList;
    this.saveButton = saveButton;
    this.secureCodeHelp = secureCodeHelp;
    this.secureCodeInput = secureCodeInput;
    this.secureCodeInputLayout = secureCodeInputLayout;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so rebind requests from the toolbar are routed
    // through this binding instead of being scheduled separately.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AddCreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddCreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a parent, the root's layout parameters are resolved against it, and attachToRoot
    // decides whether the inflated root is also added to it.
    return (AddCreditCardFragmentBinding)DataBindingUtil.<AddCreditCardFragmentBinding>inflate(inflater, R.layout.add_credit_card_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddCreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddCreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root comes back detached, with no layout parameters resolved.
    return (AddCreditCardFragmentBinding)DataBindingUtil.<AddCreditCardFragmentBinding>inflate(inflater, R.layout.add_credit_card_fragment, null, false, bindingComponent);
  }

  public static AddCreditCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddCreditCardFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works only on a view that is the root of add_credit_card_fragment; the cast narrows the base
    // result to this class.
    return (AddCreditCardFragmentBinding)bind(bindingComponent, view, R.layout.add_credit_card_fragment);
  }
}
