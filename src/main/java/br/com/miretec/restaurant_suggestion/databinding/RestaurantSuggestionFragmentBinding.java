package br.com.miretec.restaurant_suggestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.viewmodel2.RestaurantSuggestionViewModel;

import br.com.miretec.R;

/**
 * Data binding of restaurant_suggestion_fragment; its one variable is the screen's view model.
 */
public abstract class RestaurantSuggestionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RestaurantSuggestionFooterBinding footer;

    @NonNull
    public final RestaurantSuggestionSearchBinding search;

    @NonNull
    public final RecyclerView restaurantList;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView errorView;

    @Bindable
    protected RestaurantSuggestionViewModel mViewModel;

    protected RestaurantSuggestionFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                                  RestaurantSuggestionFooterBinding footer,
                                                  RestaurantSuggestionSearchBinding search,
                                                  RecyclerView restaurantList, ProgressBar progress,
                                                  TextView emptyView, TextView errorView) {
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
        this.search = search;
        this.restaurantList = restaurantList;
        this.progress = progress;
        this.emptyView = emptyView;
        this.errorView = errorView;
    }

    public abstract void setViewModel(@Nullable RestaurantSuggestionViewModel viewModel);

    @Nullable
    public RestaurantSuggestionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RestaurantSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.restaurant_suggestion_fragment, null, false);
    }
}
