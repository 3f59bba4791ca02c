package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import br.com.miretec.R;

public class CompleteAddressFragmentLightBindingImpl extends CompleteAddressFragmentLightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 16 slots: slot 0 is the root, slot 1 is the address_toolbar_light include,
        // and slots 2 to 15 hold the 14 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Declares that the root (slot 0) contains the toolbar include, whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"address_toolbar_light"},
            new int[] {1},
            new int[] {R.layout.address_toolbar_light});
        // Gives each id its slot. These numbers must agree with the indices read in the private
        // constructor. For example, R.id.confirm_button is slot 15, which becomes the
        // confirmButton argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.state_input, 3);
        sViewsWithIds.put(R.id.city_layout, 4);
        sViewsWithIds.put(R.id.city_input, 5);
        sViewsWithIds.put(R.id.street_layout, 6);
        sViewsWithIds.put(R.id.street_input, 7);
        sViewsWithIds.put(R.id.number_layout, 8);
        sViewsWithIds.put(R.id.number_input, 9);
        sViewsWithIds.put(R.id.complement_layout, 10);
        sViewsWithIds.put(R.id.complement_input, 11);
        sViewsWithIds.put(R.id.dont_have_complement, 12);
        sViewsWithIds.put(R.id.reference_layout, 13);
        sViewsWithIds.put(R.id.reference_input, 14);
        sViewsWithIds.put(R.id.confirm_button, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CompleteAddressFragmentLightBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is filled by mapBindings before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CompleteAddressFragmentLightBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 sets aside local field 0 for the toolbar. The casts follow the base
        // constructor's parameter order, such as stateInput from slot 3. A layout view of another
        // class fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[5]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[4]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[11]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[10]
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[15]
            , (android.widget.CheckBox) bindings[12]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[9]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[8]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[14]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[13]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[3]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[2]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[7]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[6]
            , (br.com.miretec.databinding.AddressToolbarLightBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag from the root. setRootTag next records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the new views.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 alone, replacing a pending toolbar bit. It also invalidates the
     * toolbar before scheduling the rebind.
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
        // Pending work inside the toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Shares this binding's lifecycle owner with the toolbar binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, the toolbar, is the only one observed. Other ids report no change.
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
     * Only fieldId 0, a change to the toolbar as a whole, sets flag 0 (0x1) and returns true. Any
     * other fieldId returns false.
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
        // Taking and clearing the flags happen together under the lock, so a bit set later by
        // another thread stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings right away within this pass.
        executeBindingsOn(toolbar);
    }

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
