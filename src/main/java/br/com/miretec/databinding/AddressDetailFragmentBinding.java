/*
 * Exposes the views of address_detail_fragment together with an included toolbar that has its own
 * CommonSimpleToolbarBinding. The views are primary and secondary texts, complement and reference
 * inputs, home and work favorite toggles, and a save button. The static inflate and bind overloads
 * all hand R.layout.address_detail_fragment to DataBindingUtil and cast the result to this type.
 * The constructor stores each view once and links the toolbar binding to this one, so a rebind
 * requested by the toolbar reaches this binding.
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
import android.widget.EditText;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.LoadingButton;
import br.com.miretec.toolkit.view.ToggleButton;

public abstract class AddressDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText complement;

  @NonNull
  public final ToggleButton favoriteHomeButton;

  @NonNull
  public final ToggleButton favoriteWorkButton;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final EditText reference;

  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final CommonSimpleToolbarBinding toolbar;

  protected AddressDetailFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText complement, ToggleButton favoriteHomeButton,
      ToggleButton favoriteWorkButton, TextView primaryText, EditText reference,
      LoadingButton saveButton, TextView secondaryText, CommonSimpleToolbarBinding toolbar) {
    // The first three arguments go to ViewDataBinding; the rest are views already found and cast
    // by the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.complement = complement;
    this.favoriteHomeButton = favoriteHomeButton;
    this.favoriteWorkButton = favoriteWorkButton;
    this.primaryText = primaryText;
    this.reference = reference;
    this.saveButton = saveButton;
    this.secondaryText = secondaryText;
    this.toolbar = toolbar;
    // Must follow the toolbar assignment, since it links that field's binding to this one as its
    // container.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AddressDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ((AddressDetailFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.address_detail_fragment, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static AddressDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned view is detached and has no parent layout parameters.
    return ((AddressDetailFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.address_detail_fragment, null, false, bindingComponent));
  }

  public static AddressDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressDetailFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from address_detail_fragment instead of inflating a new one.
    return (AddressDetailFragmentBinding)bind(bindingComponent, view, R.layout.address_detail_fragment);
  }
}
