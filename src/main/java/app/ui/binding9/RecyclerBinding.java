/*
 * Binds a ConstraintLayout root holding a RecyclerView, a plain view and a title text, with no
 * variables. The constructor maps four slots, passes slots 3, 1 and 2 to RecyclerBaseBinding as
 * recyclerView, emptyView and messageView, and keeps slot 0 as constraintRoot. One dirty bit marks
 * a pending rebind: invalidateAll sets it and requests the rebind, executeBindings clears it
 * without updating any view, and hasPendingBindings reports it.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecyclerBinding extends RecyclerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources3.ViewIds.listDivider, 1);
        sViewsWithIds.put(app.resources3.ViewIds.titleText, 2);
        sViewsWithIds.put(app.resources3.ViewIds.recyclerView, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public RecyclerBinding(androidx.databinding.DataBindingComponent root, View view) {
        // Four slots: the root plus the three ids above.
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root.
        this.constraintRoot.setTag(null);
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
