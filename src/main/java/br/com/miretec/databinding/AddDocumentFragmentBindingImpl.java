/*
 * Concrete binding for the add-document screen, built like the credit-card one but with eight
 * slots: the root container at 0, the toolbar include at 1, and six id'd views at 2 to 7. Bit 0x2
 * marks a full invalidation, and bit 0x1 marks a change reported by the toolbar, the only observed
 * field. Invalidation, pending checks, lifecycle owner and execution all reach the toolbar binding
 * as well. Because this layout has no variables, executing bindings runs only the toolbar's
 * pending work.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import br.com.miretec.R;

public class AddDocumentFragmentBindingImpl extends AddDocumentFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are eight slots in total; setIncludes binds the custom_activity_simple_toolbar
        // include found inside slot 0 into slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"custom_activity_simple_toolbar"},
                new int[]{1}, new int[]{R.layout.custom_activity_simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.todito_warning, 2);
        sViewsWithIds.put(R.id.input_layout, 3);
        sViewsWithIds.put(comeya.android.R.id.input, 4);
        sViewsWithIds.put(R.id.enabled_switch, 5);
        sViewsWithIds.put(R.id.todito_icon, 6);
        sViewsWithIds.put(R.id.save_button, 7);
    }
    /**
     * The value -1 keeps the binding pending until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AddDocumentFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddDocumentFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the toolbar. The casts follow
        // sViewsWithIds: todito_warning is slot 2 and lands in toditoWarning, and save_button is
        // slot 7 and lands in saveButton.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.SwitchCompat) bindings[5]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[4]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (br.com.miretec.databinding.CustomActivitySimpleToolbarBinding) bindings[1]
            );
        this.addDocumentContainer.setTag(null);
        // Attaches this binding to the root view so the static bind methods can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind of this screen also refreshes it.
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
        // Pending work in the toolbar alone still makes this screen pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value and stores nothing, since the layout has no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes LiveData under the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the toolbar slot; any other id returns false and triggers no rebind.
                return onChangeToolbar((br.com.miretec.databinding.CustomActivitySimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CustomActivitySimpleToolbarBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind for this screen.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means an invalidateAll racing this pass is
            // either consumed here or stays pending.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings synchronously as part of this pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
