/*
 * Binds menu_groceries, whose content is an included row with its own DropDownPairBinding. The
 * parent watches that child as local field 0. A catch-all child change sets bit 0x1, and
 * invalidateAll sets bit 0x2 and also invalidates the child. executeBindings clears both bits and
 * then runs the child's bindings. Lifecycle owner and pending checks are passed on to the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.BindingVariables;
import resources.LayoutIds;
import ui.binding2.DropDownPairBinding;

public class MenuGroceriesBindingImpl extends MenuGroceriesBinding  {

    /**
     * Two binding slots. The include inside slot 0 (the root) is placed in slot 1 with the given
     * layout id, which is where the constructor reads includedMenuRow.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0
            , new String[]{"merchant_menu_groceries_delivery_methods_row"}
            , new int[]{1}
            , new int[]{LayoutIds.merchant_menu_groceries_delivery_methods_row});
    }
    private static final SparseIntArray sViewsWithIds = null;

    public MenuGroceriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MenuGroceriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the child binding that setContainedBinding
        // registers below.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (DropDownPairBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedMenuRow);
        setRootTag(root);
        // initialize components
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if the child has unexecuted bindings, even when this
        // binding's own flags are clear.
        if (includedMenuRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Without this call the child would not re-execute on the next pass and would keep values
        // from its last bind.
        includedMenuRow.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedMenuRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildBindingChanged((DropDownPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildBindingChanged(DropDownPairBinding childBinding, int inverseBindingId) {
        // Only the catch-all id counts. A change to one specific child field returns false and
        // leaves the flags untouched.
        if (inverseBindingId == BindingVariables._all) {
            {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child is executed on every pass, whatever bits were set.
        executeBindingsOn(includedMenuRow);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
