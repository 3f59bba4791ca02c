package br.com.miretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * Binding of the reviews list header: the average rate, its stars and the number of reviews.
 */
public final class RestaurantEvaluationsListHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView rate;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView quantity;

    private RestaurantEvaluationsListHeaderBinding(@NonNull View rootView, @NonNull TextView rate, @NonNull RatingBar ratingBar, @NonNull TextView quantity) {
        this.rootView = rootView;
        this.rate = rate;
        this.ratingBar = ratingBar;
        this.quantity = quantity;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RestaurantEvaluationsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.restaurant_evaluations_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RestaurantEvaluationsListHeaderBinding bind(@NonNull View rootView) {
        return new RestaurantEvaluationsListHeaderBinding(rootView,
                (TextView) rootView.findViewById(R.id.rate),
                (RatingBar) rootView.findViewById(R.id.ratingBar),
                (TextView) rootView.findViewById(R.id.quantity));
    }
}
