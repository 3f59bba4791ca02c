package app.ui.binding10;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import alrenix.GroceriesItemDetailUiModel;

/**
 * Base type of the binding of layout/groceries_weighable_item_info (the weighable item's weight line, included by the item details content). item is its
 * only variable and is written through setItem.
 */
public abstract class GroceryRestrictionsBinding extends ViewDataBinding {
    @Nullable
    protected GroceriesItemDetailUiModel item;

    // Weight label of groceries_weighable_item_info
    public final android.widget.TextView tvWeight;

    protected GroceryRestrictionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWeight = tvWeight;
    }

    /**
     * Stores the item and marks the binding dirty; the views change on the next binding pass.
     */
    public abstract void setItem(@Nullable GroceriesItemDetailUiModel item);
}
