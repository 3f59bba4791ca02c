/*
 * Binds a LinearLayout root holding one RecyclerView and passes the RecyclerView to the
 * ListBinding base class. The root is kept in a private field because the base constructor only
 * takes the list. With no variables, the dirty flag just records whether the rebind requested at
 * construction has completed.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids9.ViewIds;

public class RecyclerViewBindingImpl extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.b0, 1);
    }
    private final LinearLayout mRoot;
    // Pending rebind flags; non-zero means a rebind is due
    private long mDirtyFlags = -1L;

    public RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 is the RecyclerView, found through the single
        // sViewsWithIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flags. hasPendingBindings then returns false
        // until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
