/*
 * Concrete binding for the single-label header row. setItem sets dirty bit 1 and requests a
 * rebind. executeBindings then sets the label from the item's text resource id. The root
 * FrameLayout is kept only so its tag can be cleared.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deliverymethod2.DeliveryMethodHeaderUIModel;
import app.deliverymethods.DeliveryMethodsBindingIds;
import ui.binding6.ViewBindingKt;

public class SimpleItemBindingImpl extends SimpleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // 1 = item changed, 2 = full rebind
    private long dirtyFlags;

    private final FrameLayout frame;

    public SimpleItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Asks mapBindings for 2 views: index 0 is the root frame and 1 is the label.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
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
            // Bit 2 is the full-rebind bit; mask 3 in executeBindings includes it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setItem(DeliveryMethodHeaderUIModel deliveryMethodHeaderUIModel) {
        this.item = deliveryMethodHeaderUIModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(DeliveryMethodsBindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so an item set during this pass schedules another
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int textRes = 0;
        DeliveryMethodHeaderUIModel item = this.item;
        // Mask 3 covers item changed (1) and full rebind (2). These are the only bits, so any
        // pending bind rewrites the label.
        long itemDirty = dirtyFlags & 3L;
        // With a null item, textRes stays 0, and that 0 is still passed to setTextRes below.
        if (itemDirty != 0L && item != null) {
            // getText yields an int resource id, not a string, so the label is set through
            // setTextRes.
            textRes = item.getText();
        }

        if (itemDirty != 0L) {
            ViewBindingKt.setTextRes(this.label, textRes);
        }
    }

    private SimpleItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1]);
        // The value -1 marks every bit dirty until invalidateAll resets it to 2.
        this.dirtyFlags = -1L;
        this.label.setTag(null);
        this.frame = (FrameLayout) objArr[0];
        this.frame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than item. A value that is not a
        // DeliveryMethodHeaderUIModel throws ClassCastException.
        boolean variableSet = true;
        if (DeliveryMethodsBindingIds.item == variableId) {
            setItem((DeliveryMethodHeaderUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
