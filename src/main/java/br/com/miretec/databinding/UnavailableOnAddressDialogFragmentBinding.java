package br.com.miretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * Binding of the "not delivered to this address" bottom sheet: the merchant's district, the
 * current address and the change-address and dismiss buttons.
 */
public final class UnavailableOnAddressDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView restaurantLocation;

    @NonNull
    public final TextView currentAddress;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    private UnavailableOnAddressDialogFragmentBinding(@NonNull View rootView,
            @NonNull TextView restaurantLocation, @NonNull TextView currentAddress,
            @NonNull Button positiveButton, @NonNull Button negativeButton) {
        this.rootView = rootView;
        this.restaurantLocation = restaurantLocation;
        this.currentAddress = currentAddress;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UnavailableOnAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.restaurant_unavailable_on_address_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnavailableOnAddressDialogFragmentBinding bind(@NonNull View rootView) {
        return new UnavailableOnAddressDialogFragmentBinding(rootView,
                (TextView) rootView.findViewById(R.id.restaurantLocation),
                (TextView) rootView.findViewById(R.id.currentAddress),
                (Button) rootView.findViewById(R.id.positiveButton),
                (Button) rootView.findViewById(R.id.negativeButton));
    }
}
