/*
 * Binding for a layout whose root is its single TextView. It declares no variables and observes
 * nothing, so executeBindings only clears the dirty flag and never writes to the view.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LabelBindingImpl extends LabelBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    private long dirtyFlags = -1;

    public LabelBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // One slot is enough: slot 0 is the root itself, and the root is the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                1, INCLUDES, VIEW_IDS));
    }

    private LabelBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[0]);
        this.text.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings return true until the next executeBindings
            // clears it, even though nothing is bound.
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only the lock-guarded reset is needed, because with no variables there is no view work
        // to do.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
