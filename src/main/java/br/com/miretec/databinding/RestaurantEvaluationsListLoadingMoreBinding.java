package br.com.miretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * Binding of the footer shown while the next page of reviews loads: just its root.
 */
public final class RestaurantEvaluationsListLoadingMoreBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private RestaurantEvaluationsListLoadingMoreBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RestaurantEvaluationsListLoadingMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.restaurant_evaluations_list_loading_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RestaurantEvaluationsListLoadingMoreBinding bind(@NonNull View rootView) {
        return new RestaurantEvaluationsListLoadingMoreBinding(rootView);
    }
}
