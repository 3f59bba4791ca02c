/*
 * Binds an already inflated address list view and exposes its three views as public final fields.
 * bindView supplies the default binding component and passes the work to bindViewWithComponent.
 * The subclass constructor fills the fields from the views it looked up.
 */
package app.address.databinding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.miretec.address.presentation.emptystate.AddressEmptyState;

import app.cache.multicategory.AddressLayoutIds;

public abstract class AddressListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final AddressEmptyState emptyStateView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * _localFieldCount is passed straight to the base class, which sizes its tracking of
     * observable fields by it; the subclass passes 0.
     */
    protected AddressListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, AddressEmptyState emptyStateView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyStateView = emptyStateView;
        this.refreshLayout = refreshLayout;
    }

    public static AddressListBinding bindView(View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressListBinding bindViewWithComponent(View view, Object bindingComponent) {
        // The cast succeeds only when the binding found for this view and
        // AddressLayoutIds.address_list is an AddressListBinding.
        return (AddressListBinding)bind(bindingComponent, view, AddressLayoutIds.address_list);
    }
}
