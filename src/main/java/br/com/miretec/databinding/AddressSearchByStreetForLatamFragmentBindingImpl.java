/*
 * Implements the latam address binding: it resolves every view in one pass, hands the views to the
 * base class fields, and drives the included toolbar binding. At class load, two static tables
 * give each view a slot: slot 0 is the root LinearLayout, slot 1 the toolbar binding, and slots 2
 * to 29 the views with ids. The constructor has mapBindings fill a 30-entry array from those
 * tables and casts each entry into the matching super-constructor argument. After that the only
 * state is the dirty-flag word, guarded by synchronized(this). Invalidation, pending checks, the
 * lifecycle owner and binding passes all forward to the toolbar.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import br.com.miretec.R;

public class AddressSearchByStreetForLatamFragmentBindingImpl extends AddressSearchByStreetForLatamFragmentBinding  {

    /**
     * Declares that the root view (index 0) contains one include of address_toolbar_light whose
     * binding goes into slot 1. The size 30 is the total slot count and must equal the count given
     * to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"address_toolbar_light"},
            new int[] {1},
            new int[] {R.layout.address_toolbar_light});
        // Maps each view id to its slot. For example R.id.confirm_button maps to 29, the highest
        // slot, so the array needs 30 entries (0 through 29). A new id needs a free slot here, a
        // larger count in both places, and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 2);
        sViewsWithIds.put(R.id.state_layout_container, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.state_input, 5);
        sViewsWithIds.put(R.id.state_input_clickable_area, 6);
        sViewsWithIds.put(R.id.city_layout_container, 7);
        sViewsWithIds.put(R.id.city_layout, 8);
        sViewsWithIds.put(R.id.city_input, 9);
        sViewsWithIds.put(R.id.city_input_clickable_area, 10);
        sViewsWithIds.put(R.id.colombia_like_layout, 11);
        sViewsWithIds.put(R.id.address_type_layout_container, 12);
        sViewsWithIds.put(R.id.address_type_layout, 13);
        sViewsWithIds.put(R.id.address_type_input, 14);
        sViewsWithIds.put(R.id.address_type_input_clickable_area, 15);
        sViewsWithIds.put(R.id.address_street_colombia_like, 16);
        sViewsWithIds.put(R.id.first_street_layout, 17);
        sViewsWithIds.put(R.id.first_street_input, 18);
        sViewsWithIds.put(R.id.dependent_address_layout, 19);
        sViewsWithIds.put(R.id.dependent_address_input, 20);
        sViewsWithIds.put(R.id.street_number_layout, 21);
        sViewsWithIds.put(R.id.street_number_input, 22);
        sViewsWithIds.put(R.id.address_helper_text, 23);
        sViewsWithIds.put(R.id.other_country_like_layout, 24);
        sViewsWithIds.put(R.id.street_layout, 25);
        sViewsWithIds.put(R.id.street_input, 26);
        sViewsWithIds.put(R.id.number_layout, 27);
        sViewsWithIds.put(R.id.number_input, 28);
        sViewsWithIds.put(R.id.confirm_button, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddressSearchByStreetForLatamFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an Object[] with each view in its
        // slot and the toolbar's binding object in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AddressSearchByStreetForLatamFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar is the single observed child, at local field
        // 0. Each cast takes its slot from the tables; for example addressHelperText takes
        // bindings[23] because R.id.address_helper_text maps to 23. A wrong index fails with
        // ClassCastException or, between two views of the same type, silently swaps them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.support.design.widget.TextInputEditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[29]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[20]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[19]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[18]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[17]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[28]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ScrollView) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[26]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[25]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[22]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[21]
            , (br.com.miretec.databinding.AddressToolbarLightBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag then attaches this
        // binding to root so it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the toolbar is bound
        // even if nothing else triggers it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, leaving only bit 1 (0x2L), the
                // full-invalidation bit. During construction this also overwrites the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated separately because this binding's flags do not track the
        // toolbar's own state.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads this binding's flags under the lock; the toolbar is checked after the lock is
            // released, and a pending toolbar bind also counts as pending.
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
        // Returns true for any variable id and stores nothing, since this binding has no variable
        // fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar slot registered by setContainedBinding; every other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((br.com.miretec.databinding.AddressToolbarLightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.AddressToolbarLightBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the library's id for a change to the whole object. It sets bit 0 (0x1L)
            // and returns true so that a rebind is requested; other property ids are ignored.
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
            // Takes a snapshot of the flags and clears them under the lock, so a change flagged
            // during this pass sets fresh bits for a later pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this same pass; no view of this layout gets a
        // value set here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
