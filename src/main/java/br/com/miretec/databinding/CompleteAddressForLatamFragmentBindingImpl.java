/*
 * Connects the views of the complete-address layout on the Latam screen to
 * CompleteAddressForLatamFragmentBinding and keeps the included toolbar binding in step with it.
 * The constructor has mapBindings walk the view tree into a 26-slot array and passes each slot to
 * the base constructor as its declared type, then calls invalidateAll. Toolbar changes and
 * invalidation set bits in mDirtyFlags while holding a lock on this. executeBindings takes and
 * clears those bits and then rebinds only the toolbar, because this layout binds no values of its
 * own.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import br.com.miretec.R;

public class CompleteAddressForLatamFragmentBindingImpl extends CompleteAddressForLatamFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 26 slots: slot 0 is the root, slot 1 is the included toolbar, and slots 2
        // to 25 hold the 24 views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include sits inside the root (slot 0), and its binding for
        // R.layout.address_toolbar_light goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"address_toolbar_light"},
            new int[] {1},
            new int[] {R.layout.address_toolbar_light});
        // Maps each view id to its slot. Each number must match the bindings index the private
        // constructor reads. For example, R.id.address_country_layout goes to slot 10, which
        // becomes the first view argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_layout_container, 2);
        sViewsWithIds.put(R.id.state_layout, 3);
        sViewsWithIds.put(R.id.state_input, 4);
        sViewsWithIds.put(R.id.state_input_clickable_area, 5);
        sViewsWithIds.put(R.id.city_layout_container, 6);
        sViewsWithIds.put(R.id.city_layout, 7);
        sViewsWithIds.put(R.id.city_input, 8);
        sViewsWithIds.put(R.id.city_input_clickable_area, 9);
        sViewsWithIds.put(R.id.address_country_layout, 10);
        sViewsWithIds.put(R.id.colombia_like_layout, 11);
        sViewsWithIds.put(R.id.address_street_colombia_like, 12);
        sViewsWithIds.put(R.id.first_street_layout, 13);
        sViewsWithIds.put(R.id.first_street_input, 14);
        sViewsWithIds.put(R.id.other_country_like_layout, 15);
        sViewsWithIds.put(R.id.street_layout, 16);
        sViewsWithIds.put(R.id.street_input, 17);
        sViewsWithIds.put(R.id.number_layout, 18);
        sViewsWithIds.put(R.id.number_input, 19);
        sViewsWithIds.put(R.id.complement_layout, 20);
        sViewsWithIds.put(R.id.complement_input, 21);
        sViewsWithIds.put(R.id.dont_have_complement, 22);
        sViewsWithIds.put(R.id.reference_layout, 23);
        sViewsWithIds.put(R.id.reference_input, 24);
        sViewsWithIds.put(R.id.confirm_button, 25);
    }
    /**
     * The root LinearLayout from slot 0, kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CompleteAddressForLatamFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CompleteAddressForLatamFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the toolbar. The casts follow the base
        // constructor's parameter order, not slot order, so a view of another type in any slot
        // fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[21]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[20]
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[25]
            , (android.widget.CheckBox) bindings[22]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[14]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[13]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[19]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[24]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[23]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[17]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[16]
            , (br.com.miretec.databinding.AddressToolbarLightBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used to find this view. setRootTag then links the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the new views are bound on the first pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with flag 1 (0x2) alone, which discards a pending toolbar bit. It then
     * pushes the invalidation down to the toolbar before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Work still pending in the toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the included toolbar so that any lifecycle-aware bindings in it follow
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is observed. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((br.com.miretec.databinding.AddressToolbarLightBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the toolbar as a whole, sets flag 0 (0x1) and returns true.
     * Other ids leave the flags untouched.
     */
    private boolean onChangeToolbar(br.com.miretec.databinding.AddressToolbarLightBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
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
        // Reading and clearing the flags happen in one locked step, so a bit set by another thread
        // afterwards survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Accepts any variable id and returns true without storing anything, so setting a variable
     * here changes no view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
