/*
 * Concrete binding for a replaceable-item row. It shows the item's name in the primary text and
 * its formatted price in the secondary text. setItem stores the item and marks it dirty, and the
 * next executeBindings reads both strings and writes them to the text views. The binding observes
 * no fields, so it rebinds only after setItem or invalidateAll.
 */
package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.groceries.resources.BindingVariables;
import app.groceries.resources.GroceriesViewIds;
import app.replacement2.ReplacementItemDetail;

public class ReplaceableItemContentBinding extends ReplaceableItemBinding {

    /**
     * The row includes no other layouts, so mapBindings receives no include table.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 3 to 5 are found by view id. Slots 1 and 2, the two text views, carry binding
        // expressions, so mapBindings locates them by their binding tags instead.
        VIEW_IDS.put(GroceriesViewIds.replaceableBottomDivider, 3);
        VIEW_IDS.put(GroceriesViewIds.replaceableIcon, 4);
        VIEW_IDS.put(GroceriesViewIds.replaceableDivider, 5);
    }

    public ReplaceableItemContentBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, VIEW_IDS));
    }

    private ReplaceableItemContentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The count of observable fields is 0, because nothing in this row is observed for
        // changes.
        super(component, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[4], (View) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 marks a new item. The mask 0x3 in
            // executeBindings covers both.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a setItem call made during binding is
        // picked up on the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplacementItemDetail item = this.item;
        String primaryTextValue = null;
        String secondaryTextValue = null;

        // A null item leaves both strings null, which clears the two text views instead of keeping
        // stale values.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.name
                primaryTextValue = item.getName();
                // read item.formattedPrice
                secondaryTextValue = item.getFormattedPrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The library adapter leaves a view unchanged when its current text already equals the
            // new value.
            TextViewBindingAdapter.setText(this.primaryText, primaryTextValue);
            TextViewBindingAdapter.setText(this.secondaryText, secondaryTextValue);
        }
    }

    @Override
    public void setItem(@Nullable ReplacementItemDetail item) {
        // Bit 0x1 together with requestRebind schedules the text update. notifyPropertyChanged
        // tells observers of the item property that it has changed.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // item is the layout's only variable.
        if (BindingVariables.item == variableId) {
            setItem((ReplacementItemDetail) variable);
            return true;
        }
        return false;
    }
}
