/*
 * Declares the typed view fields of the single_home_fragment layout and the static factories that
 * inflate or bind it through DataBindingUtil. Most fields are plain views: the app bar, toolbar
 * row, title, order badge, profile images, swipe-to-refresh container, list and loading indicator.
 * Five are bindings of included layouts: address with scheduling, empty state, error state and two
 * search views of the same type. The constructor stores each reference and registers the included
 * bindings as contained, so a concrete subclass only has to look the views up and pass them in
 * order.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.deck.toolkit.AntiAliasRoundedFrameLayout;
import br.com.miretec.toolkit.view.LoadingView;

public abstract class SingleHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AddressWithSchedulingLayoutBinding addressWithScheduling;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView badgeOrderCount;
    @NonNull
    public final HomeEmptyStateBinding emptyState;
    @NonNull
    public final CommonErrorStateBinding errorState;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LoadingView loading;
    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final RelativeLayout profileImageContainer;
    @NonNull
    public final AppCompatImageView profileImageNotLogged;
    @NonNull
    public final AntiAliasRoundedFrameLayout roundedFrameLayout;
    @NonNull
    public final RestaurantListSearchViewBinding searchRestaurantContainer;
    @NonNull
    public final RestaurantListSearchViewBinding searchRestaurantContainerPlaceholder;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final View toolbarDivider;

    /**
     * Arguments follow the field order; swapping two of the same type, such as the two search
     * bindings or the two image views, would compile yet wire the wrong views.
     */
    protected SingleHomeFragmentBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, AddressWithSchedulingLayoutBinding addressWithScheduling, AppBarLayout appBar, TextView badgeOrderCount, HomeEmptyStateBinding emptyState, CommonErrorStateBinding errorState, RecyclerView list, LoadingView loading, AppCompatImageView profileImage, RelativeLayout profileImageContainer, AppCompatImageView profileImageNotLogged, AntiAliasRoundedFrameLayout roundedFrameLayout, RestaurantListSearchViewBinding searchRestaurantContainer, RestaurantListSearchViewBinding searchRestaurantContainerPlaceholder, SwipeRefreshLayout swipeRefresh, TextView title, LinearLayout toolbar, View toolbarDivider) {
        super(dataBindingComponent, view, localFieldCount);
        this.addressWithScheduling = addressWithScheduling;
        // Each included binding is registered right after assignment, so its rebind requests route
        // through this binding; the other twelve fields are plain views and need no registration.
        setContainedBinding(this.addressWithScheduling);
        this.appBar = appBar;
        this.badgeOrderCount = badgeOrderCount;
        this.emptyState = emptyState;
        setContainedBinding(this.emptyState);
        this.errorState = errorState;
        setContainedBinding(this.errorState);
        this.list = list;
        this.loading = loading;
        this.profileImage = profileImage;
        this.profileImageContainer = profileImageContainer;
        this.profileImageNotLogged = profileImageNotLogged;
        this.roundedFrameLayout = roundedFrameLayout;
        this.searchRestaurantContainer = searchRestaurantContainer;
        setContainedBinding(this.searchRestaurantContainer);
        this.searchRestaurantContainerPlaceholder = searchRestaurantContainerPlaceholder;
        setContainedBinding(this.searchRestaurantContainerPlaceholder);
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarDivider = toolbarDivider;
    }

    @NonNull
    public static SingleHomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default DataBindingComponent; pass one explicitly through the four-argument
        // overload to supply custom binding adapters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleHomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // The library maps the layout id to the concrete binding class and inflates into
        // viewGroup, attaching only when attachToParent is true; the cast relies on that mapping.
        return (SingleHomeFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.single_home_fragment, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static SingleHomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleHomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the root is returned detached and its XML layout parameters
        // are not resolved against a container.
        return (SingleHomeFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.single_home_fragment, null, false, dataBindingComponent);
    }

    public static SingleHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SingleHomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Wraps a view tree already inflated from single_home_fragment instead of inflating a new
        // one.
        return (SingleHomeFragmentBinding) bind(dataBindingComponent, view, R.layout.single_home_fragment);
    }
}
