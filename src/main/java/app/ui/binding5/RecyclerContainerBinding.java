/*
 * Binding for a layout that wraps a single RecyclerView, which is mapped from slot 1 of a
 * two-entry array into the inherited field. It registers no observed fields, its dirty flag only
 * marks the first pass, and executeBindings just clears that flag. The RecyclerView itself is not
 * configured here.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.ViewIds;

public class RecyclerContainerBinding extends RecyclerBinding2 {

    private static final SparseIntArray viewIdMap;

    private static final ViewDataBinding.IncludedLayouts includes = null;

    static {
        viewIdMap = new SparseIntArray();
        // The RecyclerView is the only view with an id entry; slot 0 is the root.
        viewIdMap.put(ViewIds.recyclerView, 1);
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public RecyclerContainerBinding(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 2, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the local field count, so no field is registered and this
        // never reports a change.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private RecyclerContainerBinding(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view, 0, (RecyclerView) objArr[1]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
