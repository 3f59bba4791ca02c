/*
 * Finds the views of the clearable text field layout and keeps the included toolbar binding in
 * step with this one. The constructor maps the inflated tree into a four-slot array, hands the
 * slots to the superclass and registers the toolbar as a contained binding. A single dirty-flag
 * word, guarded by synchronizing on this binding, records pending work. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the same call on to the
 * included toolbar, so the pair rebinds together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.ToolbarBinding;
import app.ids.ToolbarLayout;
import app.resources11.ResourceConstants;
import app.resources11.ViewIds;

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.textfield.TextInputLayout;

public class ClearableEditTextBindingImpl extends ClearableEditTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding reports pending work until its first
     * executeBindings. Bit 0x1 marks a change reported for local field 0, and bit 0x2 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout container;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root container, holds the include, and the include's binding goes into slot
        // 1. The size 4 matches the slots mapBindings fills.
        sIncludes.setIncludes(0, new String[]{"custom_activity_simple_toolbar"}, new int[]{1}, new int[]{ToolbarLayout.customActivitySimpleToolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.inputLayout, 2);
        sViewsWithIds.put(ViewIds.editText, 3);
    }

    public ClearableEditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ClearableEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 become the edit text, the input layout and the toolbar binding,
        // matching the ids put in sViewsWithIds and the include index.
        super(bindingComponent, root, 1, (ClearableEditText) bindings[3], (TextInputLayout) bindings[2], (ToolbarBinding) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarViewModel(ToolbarBinding toolbarViewModel, int fieldId) {
        if (fieldId == ResourceConstants.NO_OFFSET) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
