/*
 * Abstract binding for the order-list fragment layout. It holds the app bar, collapsing toolbar,
 * loading view, recycler view and content container, plus bindings for included sections. The
 * view-action and view-model variables are exposed through getters, while a subclass supplies the
 * setters and the static inflate methods create an instance from the orderListFragment layout.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.resources12.LayoutIds;
import order.events.OrderScreenEvent;

public abstract class OrderListFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final LoadingView loadingView;

    public final RecyclerView recyclerView;

    public final ConstraintLayout contentLayout;

    /**
     * contentBinding, summaryBinding and emptyStateBinding are bindings in their own right, each
     * holding the views of one included section.
     */
    public final ToggleIconBinding contentBinding;

    public final OrderListSummaryBinding summaryBinding;

    public final View divider;

    public final HeaderBinding emptyStateBinding;

    public final View statusBarFiller;

    /**
     * Written by the subclass's setters. The getters below return whatever was set last, or null
     * before any set.
     */
    protected OrderScreenEvent mViewAction;

    protected OrderListViewModel mViewModel;

    protected OrderListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, LoadingView loadingView,
            RecyclerView recyclerView, ConstraintLayout contentLayout, ToggleIconBinding contentBinding,
            OrderListSummaryBinding summaryBinding, View divider, HeaderBinding emptyStateBinding,
            View statusBarFiller) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.contentBinding = contentBinding;
        this.summaryBinding = summaryBinding;
        this.divider = divider;
        this.emptyStateBinding = emptyStateBinding;
        this.statusBarFiller = statusBarFiller;
    }

    public abstract void setViewAction(OrderScreenEvent viewAction);

    public abstract void setViewModel(OrderListViewModel viewModel);

    public OrderScreenEvent getViewAction() {
        return mViewAction;
    }

    public OrderListViewModel getViewModel() {
        return mViewModel;
    }

    public static OrderListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderListFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to
        // its container itself.
        return (OrderListFragmentBinding) inflateInternal(inflater, LayoutIds.orderListFragment, null, false, bindingComponent);
    }
}
