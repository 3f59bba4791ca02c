/*
 * Abstract data-binding class for the scanned items screen. It holds that layout's plain views and
 * included-layout bindings as final fields, and keeps two variables, mViewData and mViewModel, for
 * a subclass to bind. The static inflate methods inflate LayoutIds.scanned_items with no parent.
 * They return the binding that the data-binding runtime builds for it, and that binding fills
 * these fields through the protected constructor.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import screen.ScreenState;

import br.com.miretec.designsystem.button.LoadingButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding10.SimpleToolbarBinding;

import fendemex.list.ScannedItemsViewState;

import scanresources.LayoutIds;

public abstract class ScannedItemsBinding extends ViewDataBinding {
    public final View boundaryBottom;
    public final HeaderBinding emptyView;
    public final LoadingButton loadingButton;
    public final RecyclerView scannedItemsList;
    public final ScannedItemsHeaderBinding itemsHeader;
    public final FloatingActionButton scanButton;
    public final CartFooterBinding itemsCart;
    public final SimpleToolbarBinding toolbar;
    /**
     * Read by the subclass's executeBindings and handed to the toolbar binding as its model.
     */
    protected ScreenState mViewData;
    protected ScannedItemsViewState mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * other arguments are stored as given in the public fields.
     */
    protected ScannedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View boundaryBottom
            , HeaderBinding emptyView
            , LoadingButton loadingButton
            , RecyclerView scannedItemsList
            , ScannedItemsHeaderBinding itemsHeader
            , FloatingActionButton scanButton
            , CartFooterBinding itemsCart
            , SimpleToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boundaryBottom = boundaryBottom;
        this.emptyView = emptyView;
        this.loadingButton = loadingButton;
        this.scannedItemsList = scannedItemsList;
        this.itemsHeader = itemsHeader;
        this.scanButton = scanButton;
        this.itemsCart = itemsCart;
        this.toolbar = toolbar;
    }

    /**
     * Left to the subclass, which decides whether setting the model schedules a rebind.
     */
    public abstract void setViewModel(ScannedItemsViewState viewModel);

    public ScannedItemsViewState getViewModel() {
        return mViewModel;
    }

    public static ScannedItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is therefore not
     * recommended for direct use in user's code.
     */
    @Deprecated
    public static ScannedItemsBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passing null as parent and false for attach leaves the root outside any view group, so
        // the caller must add getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.scanned_items, null, false, component);
    }
}
