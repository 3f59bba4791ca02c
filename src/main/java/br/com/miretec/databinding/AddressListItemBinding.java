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
 * View binding of layout/address_list_item: the views that AddressListAdapter uses.
 */
public final class AddressListItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView street;

  @NonNull
  public final android.widget.TextView districtAndCity;

  private AddressListItemBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView street, @NonNull android.widget.TextView districtAndCity) {
    this.rootView = rootView;
    this.street = street;
    this.districtAndCity = districtAndCity;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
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

      return new AddressListItemBinding((android.widget.FrameLayout) rootView, street, districtAndCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
