/*
 * Implements the address search binding. It resolves the layout's views in a single pass, fills
 * the base class fields, and drives the included address_toolbar binding. Static tables built at
 * class load give slot 0 to the root LinearLayout, slot 1 to the toolbar binding, and slots 2 to
 * 19 to the views with ids, so mapBindings fills a 20-entry array. The only state kept afterward
 * is a dirty-flag word locked on this, and invalidation, pending checks, the lifecycle owner and
 * binding passes all forward to the toolbar.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import br.com.miretec.R;

public class AddressSearchByStreetFragmentBindingImpl extends AddressSearchByStreetFragmentBinding  {

    /**
     * One include under the root (index 0): address_toolbar, bound into slot 1. The 20 is the
     * total slot count and must equal the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"address_toolbar"},
            new int[] {1},
            new int[] {R.layout.address_toolbar});
        // Each id gets one slot. R.id.confirm_button takes 19, the highest, which is why 20
        // entries (0 through 19) are needed. A new id needs a free slot, both counts raised, and a
        // matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_layout_container, 2);
        sViewsWithIds.put(R.id.state_layout, 3);
        sViewsWithIds.put(R.id.state_input, 4);
        sViewsWithIds.put(R.id.state_input_clickable_area, 5);
        sViewsWithIds.put(R.id.city_layout_container, 6);
        sViewsWithIds.put(R.id.city_layout, 7);
        sViewsWithIds.put(R.id.city_input, 8);
        sViewsWithIds.put(R.id.city_input_clickable_area, 9);
        sViewsWithIds.put(R.id.street_layout, 10);
        sViewsWithIds.put(R.id.street_input, 11);
        sViewsWithIds.put(R.id.number_layout, 12);
        sViewsWithIds.put(R.id.number_input, 13);
        sViewsWithIds.put(R.id.complement_layout, 14);
        sViewsWithIds.put(R.id.complement_input, 15);
        sViewsWithIds.put(R.id.dont_have_complement, 16);
        sViewsWithIds.put(R.id.reference_layout, 17);
        sViewsWithIds.put(R.id.reference_input, 18);
        sViewsWithIds.put(R.id.confirm_button, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddressSearchByStreetFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root once, placing each view in its slot and the
        // toolbar's binding object in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AddressSearchByStreetFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the toolbar, at local field 0. Casts follow the tables:
        // dontHaveComplement reads bindings[16] because R.id.dont_have_complement maps to 16. A
        // wrong index throws ClassCastException or, between views of one type, swaps them without
        // error.
        super(bindingComponent, root, 1
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[15]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[14]
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[19]
            , (android.widget.CheckBox) bindings[16]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[13]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[12]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[18]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[17]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[11]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[10]
            , (br.com.miretec.databinding.AddressToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to root so it
        // can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and schedules the first pass, so the toolbar gets bound without any
        // explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 (0x2L) alone, which also replaces the all-ones
                // starting value during construction.
                mDirtyFlags = 0x2L;
        }
        // Needed because this binding's flags do not reflect the toolbar's own dirty state.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag check holds the lock; the toolbar check runs outside it and also reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing, as no variable fields exist here.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((br.com.miretec.databinding.AddressToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.AddressToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole toolbar object changed. It sets bit 0 (0x1L) and returns
            // true to request a rebind; other property ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set while the pass runs survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work of the pass is running the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
