package br.com.miretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.R;

/**
 * View binding of layout/address_list_item_light: the views that AddressListLightAdapter uses.
 */
public final class AddressListItemLightBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView street;

  @NonNull
  public final android.widget.TextView districtAndCity;

  private AddressListItemLightBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView street, @NonNull android.widget.TextView districtAndCity) {
    this.rootView = rootView;
    this.street = street;
    this.districtAndCity = districtAndCity;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_list_item_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemLightBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the error.
    int id;
    missingId: {
      id = R.id.street;
      android.widget.TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.districtAndCity;
      android.widget.TextView districtAndCity = ViewBindings.findChildViewById(rootView, id);
      if (districtAndCity == null) {
        break missingId;
      }

      return new AddressListItemLightBinding((android.widget.LinearLayout) rootView, street, districtAndCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
