/*
 * Shows an item's price block. It binds a label whose color is picked from the promotion type, the
 * original price and a formatted discount percentage, and the last two get visibility from the
 * promotion flag. setItem stores the item, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and reads the item once.
 * It then writes every item-dependent view and applies the fixed strike-through only on full
 * invalidations.
 */
package app.ui.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import app.resource.ids.BR;
import app.resources.ids9.GroceriesStringKeys;
import app.resource.ids.ViewIds;
import alrenix.GroceriesItemDetailUiModel;
import ui.binding6.ViewBindingKt;

public class ValreDexBinding extends app.ui.binding10.GroceryWeighableItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Only the first text is found by id, in slot 4. The constructor clears the tags of the
        // views in slots 1 to 3.
        viewIds.put(ViewIds.valreDexFirstText, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // state
    private long pendingFlags = -1L;

    public ValreDexBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private ValreDexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters run first, second, third, fourth, so the first text takes slot 4
        // while the second, third and fourth take slots 1, 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.secondText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Starting with every flag set means the first executeBindings() run pushes the initial state to all
        // views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 triggers both the item block under mask 0x3 and the strike-through. Bit 0x1
            // from setItem reaches only the item block.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value that isn't a GroceriesItemDetailUiModel throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((GroceriesItemDetailUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable alrenix.GroceriesItemDetailUiModel Item) {
        // The item is written before the flag is set, so the pass that the flag schedules reads
        // the new value.
        this.item = Item;
        synchronized(this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // field item
        GroceriesItemDetailUiModel item = this.item;
        // With a null item these defaults go to the views: null texts, type 0 for the color, false
        // for both visibility calls and a discount text formatted from 0.
        int itemGetNegativeDiscountPercentage = 0;
        java.lang.String itemGetOriginalPriceFormat = null;
        boolean itemGetIsPromotion = false;
        java.lang.String itemGetPromotionLabel = null;
        int itemGetPromotionType = 0;
        java.lang.String discountPercentText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemGetNegativeDiscountPercentage = item.getNegativeDiscountPercentage();
                itemGetOriginalPriceFormat = item.getOriginalPriceFormat();
                itemGetIsPromotion = item.getIsPromotion();
                // The value bound to the second text comes from getUnitPriceFormat.
                itemGetPromotionLabel = item.getUnitPriceFormat();
                itemGetPromotionType = item.getPromotionType();
            }
            // The format runs even when the item is null, so the resource string always receives
            // an Integer. For example, a percentage of 15 is passed in as Integer 15.
            discountPercentText = java.lang.String.format(this.fourthText.getResources().getString(GroceriesStringKeys.negative_discount_percentage), java.lang.Integer.valueOf(itemGetNegativeDiscountPercentage));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, itemGetPromotionLabel);
            // The promotion type is passed unchanged as the color argument, and setTextColorRes
            // decides which color it means.
            ViewBindingKt.setTextColorRes(this.secondText, itemGetPromotionType);
            TextViewBindingAdapter.setText(this.thirdText, itemGetOriginalPriceFormat);
            ViewExtensionsKt.setVisible(this.thirdText, itemGetIsPromotion);
            TextViewBindingAdapter.setText(this.fourthText, discountPercentText);
            ViewExtensionsKt.setVisible(this.fourthText, itemGetIsPromotion);
        }
        // The strike-through does not depend on item, so it is applied only on the first pass or
        // after invalidateAll().
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingKt.setStrikeThrough(this.thirdText, true);
        }
    }

}
