/*
 * Gives typed access to the search screen layout: app bar, collapsing toolbar, tabs, view pager,
 * list, loading view, and three included layouts held as their own bindings. The constructor
 * stores each view and registers the included toolbar, empty state and error state as contained
 * bindings, so they run their passes through this parent. The static inflate and bind overloads
 * add the default component when none is given and resolve the search_fragment layout through
 * DataBindingUtil.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import br.com.miretec.toolkit.view.LoadingView;

abstract public class SearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final View divider;
    /**
     * The empty state is a nested binding, not a view; reach its views through its own fields.
     */
    @NonNull
    public final SearchEmptyStateBinding emptyState;
    @NonNull
    public final CommonErrorStateBinding errorState;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LoadingView loading;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * This is one included toolbar; the subclass keeps a second include of the same layout
     * privately.
     */
    @NonNull
    public final SearchToolbarBinding toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters arrive in the same order as the fields, and the subclass's casts must match that
     * order, since several share a type.
     */
    protected SearchFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , CollapsingToolbarLayout collapsingToolbar
            , CoordinatorLayout coordinator
            , View divider
            , SearchEmptyStateBinding emptyState
            , CommonErrorStateBinding errorState
            , RecyclerView list
            , LoadingView loading
            , FrameLayout searchContainer
            , LinearLayout tabContainer
            , TabLayout tabLayout
            , SearchToolbarBinding toolbar
            , ViewPager viewPager
            ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.divider = divider;
        this.emptyState = emptyState;
        // Registering the child as contained makes this binding its parent, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.emptyState);
        this.errorState = errorState;
        setContainedBinding(this.errorState);
        this.list = list;
        this.loading = loading;
        this.searchContainer = searchContainer;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        // Registered the same way as the other two includes, which is what lets the subclass watch
        // all three for changes.
        setContainedBinding(this.toolbar);
        this.viewPager = viewPager;
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id fixes which concrete binding DataBindingUtil builds; the cast holds only
        // while it extends this type.
        return (SearchFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.search_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the root's layout params from the XML are not applied.
        return (SearchFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.search_fragment, null, false, bindingComponent);
    }
    public static SearchFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Reuses an inflated search_fragment tree; the view must come from that layout for the
        // cast to hold.
        return (SearchFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.search_fragment);
    }
}
