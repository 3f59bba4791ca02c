/*
 * Connects an inflated list layout to the view fields of RecyclerLabelBinding. The constructor
 * finds the root layout, a recycler view and two text views by slot, hands the three child views
 * to the parent, then marks the binding for a full rebind. There are no variables or observed
 * fields, so executeBindings only clears the dirty bits and setVariable rejects every id.
 */
package app.grocery.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GroceriesListBinding extends app.grocery.layout.RecyclerLabelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, so
        // container, labelView and recyclerView take slots 1 to 3, and slot 1 (container) reaches
        // the parent as countView.
        sViewsWithIds.put(app.grocery.ViewIds.container, 1);
        sViewsWithIds.put(app.grocery.ViewIds.labelView, 2);
        sViewsWithIds.put(app.grocery.ViewIds.recyclerView, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor narrows it
     * to the single full-rebind bit, and zero means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/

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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public GroceriesListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the slot array: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroceriesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the root carried for mapBindings; setRootTag then marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
