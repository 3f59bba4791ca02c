package app.ui.binding10;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import alrenix.GroceriesItemDetailUiModel;

/**
 * Base type of the binding of layout/groceries_item_info (the item's name, weight and price, included by the item details content). item is its
 * only variable and is written through setItem.
 */
public abstract class GroceryWeighableItemBinding extends ViewDataBinding {
    @Nullable
    protected GroceriesItemDetailUiModel item;

    // The first text has an id and no binding expression (its text is set from code); the other
    // three are bound from the item.
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    protected GroceryWeighableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Stores the item and marks the binding dirty; the views change on the next binding pass.
     */
    public abstract void setItem(@Nullable GroceriesItemDetailUiModel item);
}
