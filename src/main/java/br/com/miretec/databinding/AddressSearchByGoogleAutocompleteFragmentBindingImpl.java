/*
 * Concrete binding for the autocomplete fragment layout. mapBindings fills an 18-slot array with
 * the root, the included toolbar binding and sixteen id-mapped views, and the private constructor
 * casts each slot into its field. Two dirty bits hold the state: 0x1 is set when the toolbar
 * reports a change to all its fields, and 0x2 is set by invalidateAll. Invalidation, pending
 * checks and lifecycle owner changes are forwarded to the toolbar, and executeBindings resets the
 * flags before running the toolbar's pending bindings. The layout declares no variables, so no
 * values are pushed into the mapped views.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import br.com.miretec.R;

public class AddressSearchByGoogleAutocompleteFragmentBindingImpl extends AddressSearchByGoogleAutocompleteFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots are the root in slot 0, the included toolbar in slot 1, and the id-mapped
        // views in slots 2 to 17. The include belongs to the view in slot 0 and uses layout
        // address_toolbar_light.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"address_toolbar_light"},
            new int[] {1},
            new int[] {br.com.miretec.R.layout.address_toolbar_light});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indices that the private constructor casts; a
        // mismatch puts the wrong view in a field or fails the cast.
        sViewsWithIds.put(br.com.miretec.R.id.query_layout, 2);
        sViewsWithIds.put(br.com.miretec.R.id.query_input, 3);
        sViewsWithIds.put(br.com.miretec.R.id.confirm_address_container, 4);
        sViewsWithIds.put(br.com.miretec.R.id.confirm_address_label, 5);
        sViewsWithIds.put(br.com.miretec.R.id.card_map_container, 6);
        sViewsWithIds.put(br.com.miretec.R.id.mapview, 7);
        sViewsWithIds.put(br.com.miretec.R.id.helper_view, 8);
        sViewsWithIds.put(br.com.miretec.R.id.location_marker, 9);
        sViewsWithIds.put(br.com.miretec.R.id.marker_anchor, 10);
        sViewsWithIds.put(br.com.miretec.R.id.confirm_button, 11);
        sViewsWithIds.put(br.com.miretec.R.id.empty_predictions_container, 12);
        sViewsWithIds.put(br.com.miretec.R.id.no_suggestions_found_text, 13);
        sViewsWithIds.put(br.com.miretec.R.id.instructions, 14);
        sViewsWithIds.put(br.com.miretec.R.id.search_by_map_button, 15);
        // R is the imported project class, the same one the fully qualified entries above refer
        // to.
        sViewsWithIds.put(R.id.frame_layout, 16);
        sViewsWithIds.put(comeya.android.R.id.list, 17);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AddressSearchByGoogleAutocompleteFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must equal the size given to IncludedLayouts above, because both describe the same
        // slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AddressSearchByGoogleAutocompleteFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the toolbar binding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (br.com.miretec.address.search.view.CustomMapView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[3]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[2]
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[15]
            , (AddressToolbarLightBinding) bindings[1]
            );
        // The root has no public field, so it is kept privately here, and its tag is cleared
        // before setRootTag attaches this binding.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so a pending 0x1 bit is replaced; the
                // toolbar is invalidated on the next line either way.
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
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AddressToolbarLightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AddressToolbarLightBinding Toolbar, int fieldId) {
        // Only a change reported for all fields (BR._all) sets bit 0x1 and returns true; a
        // single-field change returns false and leaves the flags alone.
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
        // The toolbar's pending bindings run as part of this pass, after this binding's own flags
        // have been reset.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
