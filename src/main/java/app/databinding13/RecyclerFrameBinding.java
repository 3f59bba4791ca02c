/*
 * Concrete recycler binding for a layout with a ConstraintLayout root and a RecyclerView, and with
 * no variables. The constructor maps both views, clears the root's tag, registers on root and
 * invalidates. invalidateAll sets bit 0x1, and executeBindings only resets the flags, so the first
 * pass binds nothing and simply ends the pending state.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources12.ResourceIds;

public class RecyclerFrameBinding extends RecyclerBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 1, and slot 0 is the root layout.
        viewIds.put(ResourceIds.recyclerView, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at all bits set, so the binding counts as pending from construction until its first
     * pass.
     */
    private long dirtyFlags = -1L;
    public RecyclerFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private RecyclerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }



    /**
     * No expression exists, so clearing the flags is all that is needed for hasPendingBindings to
     * report false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
