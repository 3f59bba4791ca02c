package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import br.com.miretec.R;

public class CompleteAddressFragmentBindingImpl extends CompleteAddressFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 16 slots: slot 0 is the root, slot 1 is the address_toolbar include, and
        // slots 2 to 15 hold the 14 id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include is nested in the root (slot 0), and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"address_toolbar"},
            new int[] {1},
            new int[] {R.layout.address_toolbar});
        // Each id maps to its slot index. The private constructor reads the same indices, so the
        // two must change together. For example, R.id.city_input is slot 5, which becomes the
        // cityInput argument.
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

    public CompleteAddressFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, which only casts the already-filled
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CompleteAddressFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the toolbar. Arguments follow the base
        // constructor's order, such as cityInput from slot 5 and cityLayout from slot 4. A view of
        // the wrong type fails here with ClassCastException.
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
            , (br.com.miretec.databinding.AddressToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root. setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending for the freshly mapped views.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 alone, so any pending toolbar bit is folded into the full
     * rebind. The toolbar is invalidated as well.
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
        // Bindings are pending if either this binding or the toolbar still has dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The toolbar receives the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observed field. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((br.com.miretec.databinding.AddressToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole toolbar changed, marks flag 0 (0x1) and reports a change.
     */
    private boolean onChangeToolbar(br.com.miretec.databinding.AddressToolbarBinding Toolbar, int fieldId) {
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
        // Snapshots and resets the flags under the lock, so an invalidation racing with this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings immediately as part of this pass.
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
