/*
 * Declares the view references and bound variables shared by item-list screen bindings. A subclass
 * such as OrderItemsListBinding implements the setters and reads mItemListener and mViewModel when
 * it rebinds. The static inflate methods build the layout from LayoutIds.baseItemsList and cast
 * the result to this type.
 */
package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.itemsummary.ItemSummaryViewState;
import app.resources8.LayoutIds;
import screen.ScreenState;
import app.databinding10.DetailedItemBinding;

public abstract class BaseItemsListBinding extends ViewDataBinding {
    public final ErrorStateBinding toolbar;
    public final RecyclerView itemsList;
    public final DetailedItemBinding errorState;
    protected ScreenState mItemListener;
    protected ItemSummaryViewState mViewModel;

    protected BaseItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ErrorStateBinding toolbar, RecyclerView itemsList
            , DetailedItemBinding errorState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.itemsList = itemsList;
        this.errorState = errorState;
    }

    public abstract void setItemListener(ScreenState itemListener);

    public ScreenState getItemListener() {
        return mItemListener;
    }

    public abstract void setViewModel(ItemSummaryViewState viewModel);

    public static BaseItemsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseItemsListBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToParent false, this returns a detached view tree, so the
        // caller must add the root to a container itself.
        return (BaseItemsListBinding) inflateInternal(inflater, LayoutIds.baseItemsList, null, false, component);
    }

}
