/*
 * Gives typed access to the eight views of the address_bottom_dialog layout. These are a
 * RoundedFrameLayout container, title, street and complement texts, a number input, delete and
 * search-address controls, and a cancel button. Instances come from the static inflate and bind
 * overloads, which all pass R.layout.address_bottom_dialog to DataBindingUtil and cast the
 * returned binding to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, which a concrete subclass calls after locating the views.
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
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.deck.toolkit.RoundedFrameLayout;
import br.com.miretec.toolkit.view.ToggleButton;

public abstract class AddressBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundedFrameLayout addressBottomContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView complementAddress;

  @NonNull
  public final ToggleButton deleteAddressButton;

  @NonNull
  public final TextInputEditText numberAddressInput;

  @NonNull
  public final TextView searchAddressButton;

  @NonNull
  public final TextView streetAddress;

  @NonNull
  public final TextView title;

  protected AddressBottomDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundedFrameLayout addressBottomContainer, TextView cancelButton,
      TextView complementAddress, ToggleButton deleteAddressButton,
      TextInputEditText numberAddressInput, TextView searchAddressButton, TextView streetAddress,
      TextView title) {
    // _localFieldCount is the number of observed fields the concrete subclass tracks; the view
    // arguments arrive already cast from the mapped layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBottomContainer = addressBottomContainer;
    this.cancelButton = cancelButton;
    this.complementAddress = complementAddress;
    this.deleteAddressButton = deleteAddressButton;
    this.numberAddressInput = numberAddressInput;
    this.searchAddressButton = searchAddressButton;
    this.streetAddress = streetAddress;
    this.title = title;
  }

  @NonNull
  public static AddressBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated tree to root; false lets root only supply layout
    // parameters.
    return ((AddressBottomDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.address_bottom_dialog, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static AddressBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the dialog's content view is returned detached.
    return ((AddressBottomDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.address_bottom_dialog, null, false, bindingComponent));
  }

  public static AddressBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressBottomDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from address_bottom_dialog, and no new views are created.
    return (AddressBottomDialogBinding)bind(bindingComponent, view, R.layout.address_bottom_dialog);
  }
}
