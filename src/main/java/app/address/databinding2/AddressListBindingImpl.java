/*
 * Builds the address list binding from a root view. mapBindings walks the view tree and fills a
 * four-slot array using sViewsWithIds. The private constructor hands slots 1 to 3 to the parent's
 * view fields and keeps slot 0 as the root layout. The layout binds no variables and observes no
 * fields, so the dirty flag only records that a pass is pending, and executeBindings just clears
 * it.
 */
package app.address.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.miretec.address.presentation.emptystate.AddressEmptyState;

import app.cache.multicategory.AddressViewIds;

public class AddressListBindingImpl extends AddressListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * refresh_layout takes 1, recycler_view takes 2 and empty_state_view takes 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AddressViewIds.refresh_layout, 1);
        sViewsWithIds.put(AddressViewIds.recycler_view, 2);
        sViewsWithIds.put(AddressViewIds.empty_state_view, 3);
    }
    
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AddressListBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 must be one more than the highest slot in sViewsWithIds; otherwise the
        // constructor's index reads would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // Assigns rather than ORs, so a full invalidation replaces whatever bits were set
            // before.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass only resets the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, because the constructor passes 0, so every id falls
        // through to false and never requests a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    
    private AddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 becomes recyclerView and slot 1 becomes
        // refreshLayout, while empty state stays at 3.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]
            , (AddressEmptyState) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then stores this binding on
        // the root so it can be found from the view, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
