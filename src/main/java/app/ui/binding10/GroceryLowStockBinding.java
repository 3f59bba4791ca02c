package app.ui.binding10;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import alrenix.GroceriesItemDetailUiModel;

/**
 * Base type of the binding of layout/groceries_item_details_low_stock (the low-stock notice, included by the item details content). item is its
 * only variable and is written through setItem.
 */
public abstract class GroceryLowStockBinding extends ViewDataBinding {
    @Nullable
    protected GroceriesItemDetailUiModel item;

    protected GroceryLowStockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Stores the item and marks the binding dirty; the views change on the next binding pass.
     */
    public abstract void setItem(@Nullable GroceriesItemDetailUiModel item);
}
