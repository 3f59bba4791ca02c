package app.ui.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import alrenix.GroceriesItemDetailUiModel;

/**
 * Base type of the binding of layout/groceries_restrictions_tag_content: the row of the item's
 * info tags (rvInfoTags, filled by the screen's adapter). item is its only variable.
 */
public abstract class ChipView extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvInfoTags;

    @Nullable
    protected GroceriesItemDetailUiModel item;

    protected ChipView(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvInfoTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvInfoTags = rvInfoTags;
    }

    /**
     * Stores the item and marks the binding dirty; the views change on the next binding pass.
     */
    public abstract void setItem(@Nullable GroceriesItemDetailUiModel item);
}
