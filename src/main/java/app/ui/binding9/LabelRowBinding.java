/*
 * Binds a LinearLayoutCompat root holding a title text and a separator, with no variables. The
 * constructor maps three slots, passes slot 2 as the separator and slot 1 as the label to the
 * superclass, and keeps slot 0 as its own root reference. Rebinding is tracked by one dirty bit:
 * invalidateAll sets it and calls requestRebind, executeBindings clears it without updating views,
 * and hasPendingBindings reports whether it is set.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LabelRowBinding extends LabelBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the constructor reads; slot 0 is reserved for
        // the root.
        sViewsWithIds.put(app.resources3.ViewIds.titleText, 1);
        sViewsWithIds.put(app.resources3.ViewIds.separator, 2);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat linearRoot;

    public LabelRowBinding(androidx.databinding.DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 3, sIncludes, sViewsWithIds));
    }
    private LabelRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.linearRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root.
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
