/*
 * Implements the binding for the order call reasons screen. It maps eight view slots, including an
 * included toolbar layout, and treats the toolbar binding as its single observed field. Dirty
 * state is a two-bit word: 0x1 marks a change reported by the toolbar, and 0x2 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the toolbar binding, which keeps the two in step. executeBindings clears this binding's
 * flags and then runs the toolbar's pending bindings immediately.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class OrderCallReasonsFragmentBindingImpl extends OrderCallReasonsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots: slot 0 is the root, slot 1 is the included toolbar, and slots 2 to 7
        // hold the views with ids listed below. The leading 0 in setIncludes says the include sits
        // inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_simple_toolbar"},
            new int[] {1},
            new int[] {br.com.miretec.R.layout.common_simple_toolbar});
        // Each id maps to the slot its view lands in, which must match the casts in the private
        // constructor. For example, R.id.counter goes to slot 4 and is read back as the counter
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.miretec.R.id.scroll_container, 2);
        sViewsWithIds.put(br.com.miretec.R.id.optionsContainer, 3);
        sViewsWithIds.put(br.com.miretec.R.id.counter, 4);
        sViewsWithIds.put(br.com.miretec.R.id.other_reason_layout, 5);
        sViewsWithIds.put(br.com.miretec.R.id.other_reason_input, 6);
        sViewsWithIds.put(br.com.miretec.R.id.phone_call_button, 7);
    }

    public OrderCallReasonsFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderCallReasonsFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; index 0 is the toolbar, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[6]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (br.com.miretec.databinding.CommonSimpleToolbarBinding) bindings[1]
            );
        // Slot 0, the rootContainer LinearLayout, is the layout's root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means a full refresh of this screen also refreshes the
        // nested toolbar.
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
        // The toolbar is checked after the lock is released. A pending toolbar makes this binding
        // pending even when its own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets both bindings observe with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Any other id falls through and returns false, which
                // means no rebind.
                return onChangeToolbar((br.com.miretec.databinding.CommonSimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CommonSimpleToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the catch-all id for any change on the toolbar. Other ids return false
            // and leave the flags unchanged.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, in the same pass, instead of waiting for the
        // toolbar's own scheduled rebind.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
