/*
 * Concrete binding for the map search layout. mapBindings fills a 7-slot array with the root, the
 * included map toolbar and five id-mapped views, which the private constructor casts into its
 * fields. Two dirty bits track state: 0x1 is set when the toolbar reports a change to all its
 * fields, and 0x2 is set by invalidateAll. Invalidation, pending checks and the lifecycle owner
 * are passed on to the toolbar binding. executeBindings resets the flags and runs the toolbar's
 * pending bindings, and because there are no variables it sets nothing on the views of this
 * layout.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AddressSearchByMapFragmentBindingImpl extends AddressSearchByMapFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 slots are the root in slot 0, the included address_map_toolbar binding in slot 1,
        // and views in slots 2 to 6; the include belongs to the view in slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"address_map_toolbar"},
            new int[] {1},
            new int[] {br.com.miretec.R.layout.address_map_toolbar});
        // Each id's slot number must match the index that the private constructor casts; for
        // example, map_pin in slot 3 becomes mapPin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.miretec.R.id.map_pin_guideline, 2);
        sViewsWithIds.put(br.com.miretec.R.id.map_pin, 3);
        sViewsWithIds.put(br.com.miretec.R.id.location_fab, 4);
        sViewsWithIds.put(br.com.miretec.R.id.continue_button, 5);
        sViewsWithIds.put(br.com.miretec.R.id.interactions_group, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AddressSearchByMapFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the IncludedLayouts size, because both describe the same slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressSearchByMapFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the toolbar, which is watched as local field 0.
        super(bindingComponent, root, 1
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[5]
            , (android.support.constraint.Group) bindings[6]
            , (android.support.design.widget.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.support.constraint.Guideline) bindings[2]
            , (AddressMapToolbarBinding) bindings[1]
            );
        // The root is held privately, and its layout tag is cleared before setRootTag attaches
        // this binding to it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any 0x1 bit left by the toolbar; the toolbar is invalidated
                // right after.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work when either its own flags or the toolbar's are not
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is handled; any other id returns false.
                return onChangeToolbar((AddressMapToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AddressMapToolbarBinding Toolbar, int fieldId) {
        // Only an all-fields change (BR._all) sets 0x1 and returns true; any other fieldId returns
        // false.
        if (fieldId == br.com.miretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own flags have been reset.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
