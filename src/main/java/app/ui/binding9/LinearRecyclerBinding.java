/*
 * Binds a LinearLayout root holding one RecyclerView, with no variables. The constructor maps a
 * two-slot array, passes slot 1 to RecyclerOnlyAltBinding as recyclerView and keeps slot 0 as
 * linearRoot. A one-bit dirty flag is set by invalidateAll, which then requests a rebind, cleared
 * by executeBindings, which updates no views, and read by hasPendingBindings.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LinearRecyclerBinding extends RecyclerOnlyAltBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView gets slot 1 because slot 0 belongs to the root; the constructor reads
        // the same index.
        sViewsWithIds.put(app.resources3.ViewIds.recyclerView, 1);
    }
    // views
    private final android.widget.LinearLayout linearRoot;

    public LinearRecyclerBinding(androidx.databinding.DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 2, sIncludes, sViewsWithIds));
    }
    private LinearRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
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
