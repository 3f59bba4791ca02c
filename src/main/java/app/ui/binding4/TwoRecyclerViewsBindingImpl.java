/*
 * Concrete binding for the two-list layout. The constructor maps the tree into a three-slot array
 * with the ConstraintLayout root at slot 0, passes the two RecyclerViews to the parent and
 * schedules a first rebind. That rebind only resets the dirty flag.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import constants.ViewIds;

public class TwoRecyclerViewsBindingImpl extends TwoRecyclerViewsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot map for mapBindings: firstList is slot 1 and secondList slot 2, matching the order of
     * the constructor's casts.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.firstList, 1);
        viewIdMap.put(ViewIds.secondList, 2);
    }
    /**
     * Every bit is set at creation, so hasPendingBindings is true until executeBindings runs.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    public TwoRecyclerViewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private TwoRecyclerViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(RecyclerView) bindings[1]
                ,(RecyclerView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root; setRootTag then links this
        // binding to it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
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
