package br.com.miretec.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.R;
import br.com.miretec.designsystem.LoadingView;

/**
 * View binding of the design system's cart button layout, merged into its parent view.
 */
public final class CartButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout layoutCartButton;

    @NonNull
    public final TextView textAction;

    @NonNull
    public final TextView price;

    @NonNull
    public final LoadingView loading;

    private CartButtonBinding(@NonNull View rootView, @NonNull LinearLayout layoutCartButton,
            @NonNull TextView textAction, @NonNull TextView price, @NonNull LoadingView loading) {
        this.rootView = rootView;
        this.layoutCartButton = layoutCartButton;
        this.textAction = textAction;
        this.price = price;
        this.loading = loading;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a merge, so it always goes into [parent]; attachToParent is kept for the
     * callers' form.
     */
    @NonNull
    public static CartButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        inflater.inflate(R.layout.ds_cart_button, parent);
        return bind(parent);
    }

    @NonNull
    public static CartButtonBinding bind(@NonNull View rootView) {
        int id = R.id.layout_cart_button;
        missingId: {
            LinearLayout layoutCartButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutCartButton == null) {
                break missingId;
            }
            id = R.id.text_action;
            TextView textAction = ViewBindings.findChildViewById(rootView, id);
            if (textAction == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.loading;
            LoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            return new CartButtonBinding(rootView, layoutCartButton, textAction, price, loading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
