/*
 * Base for a list-screen binding that holds an empty view, a header view, a footer view, an
 * included footer binding and two RecyclerViews, plus one bindable OrderDetailViewModel.
 * ShoppingListBinding maps the views into these fields and implements setViewState; getViewState
 * returns whatever is stored in viewState.
 */
package app.ui.binding17;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.databinding.OrderFooterBinding;

public abstract class ListContainerBinding extends ViewDataBinding {

    // UiModel
    @Bindable
    protected order.payment.provider.OrderDetailViewModel viewState;
    // Components
    @NonNull
    public final View emptyView;
    @NonNull
    public final View headerView;
    @NonNull
    public final View footerView;
    /**
     * Holds the binding of an included layout rather than a plain view; the subclass runs its
     * bindings during its own pass.
     */
    @NonNull
    public final OrderFooterBinding cashbackView;
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; ShoppingListBinding
     * passes 6.
     */
    protected ListContainerBinding(Object bdgComp, View root, int localFieldCount,
                                   View emptyView,
                                   View headerView,
                                   View footerView,
                                   OrderFooterBinding cashbackView,
                                   RecyclerView firstRecycler,
                                   RecyclerView secondRecycler) {
        super(bdgComp, root, localFieldCount);
        this.emptyView = emptyView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.cashbackView = cashbackView;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }

    public abstract void setViewState(@Nullable order.payment.provider.OrderDetailViewModel viewState);
    public order.payment.provider.OrderDetailViewModel getViewState() {
        return viewState;
    }
}
