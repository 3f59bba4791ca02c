/*
 * Binds a layout whose FrameLayout root holds a single RecyclerView, with no variables and no
 * observed fields. The public constructor collects the views into a two-slot array with
 * mapBindings, and the private one passes the RecyclerView to RecyclerBinding2, keeps the root
 * here, clears its tag and schedules a first rebind that only zeroes mDirtyFlags.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

public class FrameRecyclerBinding2 extends RecyclerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView goes to slot 1, leaving slot 0 for the root, hence the array length of
        // 2 passed to mapBindings.
        sViewsWithIds.put(ViewIds.recyclerView, 1);
    }

    private long mDirtyFlags = -1;

    private final FrameLayout rootLayout;

    public FrameRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private FrameRecyclerBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the layout tag after mapping keeps the root from being read as an unmapped
        // layout view again; setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
