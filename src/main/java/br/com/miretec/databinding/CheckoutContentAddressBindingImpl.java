/*
 * Concrete binding for checkout_content_address: it finds the layout's views once, hands them to
 * the abstract parent, and tracks a single dirty flag. The static table maps each view id to a
 * slot in the array that mapBindings fills; slot 0 is the root FrameLayout, so 18 ids plus the
 * root give the size 19. No variables or observed fields are handled here (the field count passed
 * up is 0). As a result setVariable, onFieldChange and executeBindings write nothing to the views,
 * and a rebind only clears mDirtyFlags.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import br.com.miretec.R;

public class CheckoutContentAddressBindingImpl extends CheckoutContentAddressBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the size passed to mapBindings (19), and a view id
        // not listed here gets no slot. For example, R.id.address maps to 7, and bindings[7]
        // becomes the address field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.appCompatImageView, 2);
        sViewsWithIds.put(R.id.address_label, 3);
        sViewsWithIds.put(R.id.delivery_time_icon, 4);
        sViewsWithIds.put(R.id.delivery_time, 5);
        sViewsWithIds.put(R.id.address_icon, 6);
        sViewsWithIds.put(R.id.address, 7);
        sViewsWithIds.put(R.id.district, 8);
        sViewsWithIds.put(R.id.city_state, 9);
        sViewsWithIds.put(R.id.address_complement, 10);
        sViewsWithIds.put(R.id.edit_action, 11);
        sViewsWithIds.put(R.id.space2, 12);
        sViewsWithIds.put(R.id.toptext_guideline, 13);
        sViewsWithIds.put(R.id.iconstart_guideline, 14);
        sViewsWithIds.put(R.id.iconend_guideline, 15);
        sViewsWithIds.put(R.id.button_guideline, 16);
        sViewsWithIds.put(R.id.icon_barrier, 17);
        sViewsWithIds.put(R.id.address_barrier, 18);
    }

    public CheckoutContentAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns the views indexed by slot; 19
        // must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CheckoutContentAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observable field count. Arguments follow the parent's alphabetical parameter
        // list, so the indices jump around: the first argument is bindings[7] (address), and the
        // root FrameLayout at bindings[0] becomes rootContainer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.support.constraint.Barrier) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.constraint.Guideline) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.support.constraint.Barrier) bindings[17]
            , (android.support.constraint.Guideline) bindings[15]
            , (android.support.constraint.Guideline) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Space) bindings[12]
            , (android.support.constraint.Guideline) bindings[13]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to the root view,
        // which lets bind() on that view find it later.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // The field initializer sets all bits of mDirtyFlags; this call narrows them to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the read-and-clear in executeBindings, which
        // requestRebind may trigger later.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, then false until
            // invalidateAll is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so every change returns false and triggers
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. After construction it reads 0x1 and
        // leaves 0, so hasPendingBindings turns false; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
