/*
 * Concrete binding for the header row. setItem records a dirty bit and requests a rebind.
 * executeBindings then writes the Scheduling item's selection, delivery range, status colour and
 * price onto the views. The caption takes the subtitle's place when the item is unavailable, so
 * after each bind one of the two is made visible and the other hidden.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deliverymethod2.DeliveryOption;
import app.deliverymethods.DeliveryMethodsBindingIds;
import app.designsystem.binding.ViewExtensionsKt;
import app.bindings.adapters.CheckedBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding6.ViewBindingKt;

public class CheckableHeaderBindingImpl extends CheckableHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // 1 = item changed, 2 = full rebind
    private long dirtyFlags;

    /**
     * The root layout is kept only so its tag can be cleared; executeBindings never writes to it.
     */
    private final ConstraintLayout container;

    public CheckableHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Asks mapBindings for 5 views: index 0 is the root, 1 the title, 2 the checkbox, 3 the
        // subtitle and 4 the caption, matching the casts below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; mask 3 in executeBindings includes it, so every view
            // is refreshed.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setItem(DeliveryOption.Scheduling scheduling) {
        this.item = scheduling;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(DeliveryMethodsBindingIds.item);
        // The views change only when the requested rebind runs executeBindings;
        // notifyPropertyChanged alone does not touch them.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so an item set during this pass schedules another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeliveryOption.Scheduling item = this.item;
        boolean checked = false;
        int titleColor = 0;
        int priceColor = 0;
        boolean unavailable = false;
        boolean available = false;
        String titleText = null;
        String priceText = null;
        // Mask 3 covers item changed (1) and full rebind (2). These are the only bits used, so any
        // pending bind rewrites every view.
        long itemDirty = dirtyFlags & 3L;
        if (itemDirty != 0L) {
            // With a null item, available stays false: the caption shows, the subtitle hides, the
            // checkbox is unchecked, the texts are null and the colours 0.
            if (item != null) {
                checked = item.isSelected();
                titleColor = item.getStatusResId();
                titleText = item.getDeliveryRange();
                DeliveryOption.Price price = item.getPrice();
                available = item.isAvailable();
                // A missing price leaves the subtitle text null and its colour 0. Because
                // available is read separately, the subtitle can still be shown, just empty.
                if (price != null) {
                    priceColor = price.getTextResId();
                    priceText = price.getValue();
                }
            }
            // Computed outside the null check, so the caption's visibility is always the inverse
            // of the subtitle's, even with no item.
            unavailable = !available;
        }

        if (itemDirty != 0L) {
            CheckedBinding.setChecked(this.checkBox, checked);
            TextViewBindingAdapter.setText(this.title, titleText);
            ViewBindingKt.setTextColorRes(this.title, titleColor);
            TextViewBindingAdapter.setText(this.subtitle, priceText);
            ViewBindingKt.setTextColorRes(this.subtitle, priceColor);
            ViewExtensionsKt.setVisible(this.subtitle, available);
            ViewExtensionsKt.setVisible(this.caption, unavailable);
        }
    }

    private CheckableHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatCheckBox) objArr[2], (TextView) objArr[1], (TextView) objArr[3], (TextView) objArr[4]);
        // The value -1 marks every bit dirty until invalidateAll resets it to 2.
        this.dirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.title.setTag(null);
        ConstraintLayout root = (ConstraintLayout) objArr[0];
        this.container = root;
        root.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than item. A value that is not a Scheduling
        // throws ClassCastException.
        boolean variableSet = true;
        if (DeliveryMethodsBindingIds.item == variableId) {
            setItem((DeliveryOption.Scheduling) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
