package br.com.miretec.restaurantreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ratings.R;
import app.restaurantreviews.presentation.RatingsViewModel;

/**
 * Binding of the reviews screen (R.layout.restaurant_review_fragment): the title, the list, the
 * loading view and the error state. Once both the view model and the lifecycle owner (statusModel)
 * are set, the title follows the view model's restaurant name.
 */
public final class RestaurantReviewFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RestaurantReviewErrorStateBinding errorState;

    @Nullable
    private RatingsViewModel viewModel;

    @Nullable
    private LifecycleOwner statusModel;

    private RestaurantReviewFragmentBinding(@NonNull View rootView, @NonNull TextView title,
            @NonNull RecyclerView list, @NonNull ProgressBar loading,
            @NonNull RestaurantReviewErrorStateBinding errorState) {
        this.rootView = rootView;
        this.title = title;
        this.list = list;
        this.loading = loading;
        this.errorState = errorState;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the caller must attach the root.
     */
    @NonNull
    public static RestaurantReviewFragmentBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.restaurant_review_fragment, null, false));
    }

    @NonNull
    public static RestaurantReviewFragmentBinding bind(@NonNull View rootView) {
        return new RestaurantReviewFragmentBinding(rootView,
                (TextView) rootView.findViewById(R.id.restaurant_review_title),
                (RecyclerView) rootView.findViewById(R.id.restaurant_review_list),
                (ProgressBar) rootView.findViewById(R.id.restaurant_review_loading),
                RestaurantReviewErrorStateBinding.bind(rootView.findViewById(R.id.restaurant_review_error_state)));
    }

    @Nullable
    public RatingsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable RatingsViewModel viewModel) {
        this.viewModel = viewModel;
        bindTitle();
    }

    @Nullable
    public LifecycleOwner getStatusModel() {
        return statusModel;
    }

    public void setStatusModel(@Nullable LifecycleOwner statusModel) {
        this.statusModel = statusModel;
        bindTitle();
    }

    private void bindTitle() {
        if (viewModel != null && statusModel != null) {
            viewModel.getRestaurantName().observe(statusModel, title::setText);
        }
    }
}
