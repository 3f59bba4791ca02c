package br.com.miretec.restaurantreview.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ratings.R;

/**
 * Binding of the reviews screen's error state: its root and the try-again button (summaryView).
 */
public final class RestaurantReviewErrorStateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button summaryView;

    private RestaurantReviewErrorStateBinding(@NonNull View rootView, @NonNull Button summaryView) {
        this.rootView = rootView;
        this.summaryView = summaryView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RestaurantReviewErrorStateBinding bind(@NonNull View rootView) {
        return new RestaurantReviewErrorStateBinding(rootView,
                (Button) rootView.findViewById(R.id.restaurant_review_retry));
    }
}
