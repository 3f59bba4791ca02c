package br.com.miretec.address.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.R;

/**
 * View binding of layout/address_confirm_street_number_dialog: the views that AddressConfirmStreetNumberDialog uses.
 */
public final class AddressConfirmStreetNumberDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView counterText;

  @NonNull
  public final android.widget.TextView helperText;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.EditText numberAddressInput;

  @NonNull
  public final android.widget.Button errorText;

  @NonNull
  public final android.widget.Button labelText;

  private AddressConfirmStreetNumberDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView counterText, @NonNull android.widget.TextView helperText, @NonNull android.widget.TextView hintText, @NonNull android.widget.EditText numberAddressInput, @NonNull android.widget.Button errorText, @NonNull android.widget.Button labelText) {
    this.rootView = rootView;
    this.counterText = counterText;
    this.helperText = helperText;
    this.hintText = hintText;
    this.numberAddressInput = numberAddressInput;
    this.errorText = errorText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressConfirmStreetNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressConfirmStreetNumberDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_confirm_street_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressConfirmStreetNumberDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the error.
    int id;
    missingId: {
      id = R.id.counterText;
      android.widget.TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.helperText;
      android.widget.TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.hintText;
      android.widget.TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.numberAddressInput;
      android.widget.EditText numberAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (numberAddressInput == null) {
        break missingId;
      }

      id = R.id.errorText;
      android.widget.Button errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.labelText;
      android.widget.Button labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new AddressConfirmStreetNumberDialogBinding((android.widget.LinearLayout) rootView, counterText, helperText, hintText, numberAddressInput, errorText, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
