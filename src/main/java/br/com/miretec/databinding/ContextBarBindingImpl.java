/*
 * Concrete binding for context_bar. It maps seventeen view ids plus the root into an eighteen-slot
 * array, and hands those views to the superclass in field order. The public constructor has
 * mapBindings walk the root view. The private constructor casts each slot to its view type, clears
 * the root's marker tag, registers this binding on the root, and marks it dirty. No variables or
 * observed fields exist, so a rebind only clears the dirty flag.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import br.com.miretec.R;

public class ContextBarBindingImpl extends ContextBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.item_added_container, 1);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.waiting_container, 2);
        ContextBarBindingImpl.sViewsWithIds.put(com.facebook.R.id.title, 3);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.restaurant_name, 4);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.delivery_details_container, 5);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.schedule_container, 6);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.time_icon, 7);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.time, 8);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.address_title, 9);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.address_container, 10);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.address_icon, 11);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.address_icon_space, 12);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.address, 13);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.bag_container, 14);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.bag_items_quantity, 15);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.bag_title, 16);
        ContextBarBindingImpl.sViewsWithIds.put(R.id.bag_total_price, 17);
    }

    public ContextBarBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 18 slots: the root at index 0 plus the seventeen id-mapped views at 1 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, ContextBarBindingImpl.sIncludes, ContextBarBindingImpl.sViewsWithIds));
    }

    private ContextBarBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 13
        // (the address id) fills address, slot 0 fills contextBarContainer, and slot 2 fills
        // waitingContainer. Reordering either list without the other sends views to the wrong
        // fields or throws ClassCastException.
        super(bindingComponent, root, 0, (TextView)array[13], (LinearLayout)array[10], (AppCompatImageView)array[11], (Space)array[12], (TextView)array[9], (FrameLayout)array[14], (TextView)array[15], (TextView)array[16], (TextView)array[17], (FrameLayout)array[0], (LinearLayout)array[5], (TextView)array[1], (TextView)array[4], (LinearLayout)array[6], (TextView)array[8], (AppCompatImageView)array[7], (TextView)array[3], (LinearLayout)array[2]);
        // Set to all bits first; invalidateAll then leaves the single bit 1.
        this.mDirtyFlags = -1L;
        // Clears the marker tag that identified the root of this layout during mapBindings.
        this.contextBarContainer.setTag((Object)null);
        // Stores this binding on the root view so later lookups return the same instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the lock because executeBindings reads and resets this field;
            // requestRebind then schedules the pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction or invalidateAll until executeBindings resets it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observed fields, so change callbacks never schedule a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Every variable id is reported as accepted, and the value is dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags and does nothing with the captured value, since no view depends on
            // a variable.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
