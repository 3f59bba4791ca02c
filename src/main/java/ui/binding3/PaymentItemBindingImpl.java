/*
 * Binds one MultipleTalleNorItemUiModel into the four text views of a payment row. setItem stores
 * the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * later takes and clears those bits under the object lock, reads every getter from the model once,
 * then writes text and visibility to the views. The model is a plain value, so changes inside it
 * are seen only when setItem is called again.
 */
package ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.payment5.MultipleTalleNorItemUiModel;
import resources.BR;
import resources.TalleNorIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentItemBindingImpl extends PaymentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh; the initial -1 is replaced with 0x2 by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no binding tag, so it is located by id and lands in slot 5 of the
        // six-slot array.
        sViewsWithIds.put(TalleNorIds.icon, 5);
    }

    public PaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order comes from mapBindings: slot 0 is the container and slots 1 to 4 are caption,
     * subtitleView, titleView and valueView as cast below.
     */
    private PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        // Clears the tags that mapBindings used to locate these views so they do not linger on the
        // views; the icon is skipped because it was found by id.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.caption.setTag(null);
        this.setRootTag(root);
        // Ensures the first binding pass runs even if setItem is never called, binding a null
        // item.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still owed.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields (local count 0), so no change notification can mark
        // anything dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setItem(@Nullable MultipleTalleNorItemUiModel Item) {
        mItem = Item;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the flags on the binding
            // thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together so a setItem arriving mid-pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultipleTalleNorItemUiModel item = mItem;
        String itemType = null;
        boolean ItemNameVISIBLEItemDetailVISIBLEViewGONE = false;
        String itemName = null;
        String itemDetail = null;
        boolean ItemDetailVISIBLEViewGONE = false;
        String itemPaymentStatusMessage = null;
        boolean ItemPaymentStatusVISIBLEViewGONE = false;
        boolean ItemPaymentTypeVISIBLEViewGONE = false;

        // Mask 0x3 covers both setItem (0x1) and invalidateAll (0x2); for example, after the
        // constructor the flags are 0x2 and this block runs with a null item.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the strings stay null and the booleans false, so every view gets
            // empty text and a false visibility flag.
            if (item != null) {
                itemType = item.getType();
                itemName = item.getName();
                itemDetail = item.getDetail();
                ItemNameVISIBLEItemDetailVISIBLEViewGONE = item.isNameVisible();
                ItemDetailVISIBLEViewGONE = item.isDetailVisible();
                itemPaymentStatusMessage = item.getPaymentStatusMessage();
                ItemPaymentStatusVISIBLEViewGONE = item.isPaymentStatusVisible();
                ItemPaymentTypeVISIBLEViewGONE = item.isPaymentTypeVisible();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleView takes the detail text and its flag, subtitleView the name, valueView the
            // payment status message and caption the type; each view's visibility is set alongside
            // its text.
            ViewExtensionsKt.setVisible(this.titleView, ItemDetailVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleView, itemDetail);
            ViewExtensionsKt.setVisible(this.subtitleView, ItemNameVISIBLEItemDetailVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subtitleView, itemName);
            ViewExtensionsKt.setVisible(this.valueView, ItemPaymentStatusVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.valueView, itemPaymentStatusMessage);
            ViewExtensionsKt.setVisible(this.caption, ItemPaymentTypeVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.caption, itemType);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id checked here is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout, and a wrong value type fails with
        // ClassCastException.
        if (BR.model == variableId) {
            setItem((MultipleTalleNorItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
