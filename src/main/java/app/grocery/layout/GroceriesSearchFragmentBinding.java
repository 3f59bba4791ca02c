/*
 * Binds the search fragment layout, whose only content besides the root is an included search
 * layout with its own GroceriesSearchBinding. The parent receives that child binding and the root
 * ConstraintLayout. A whole-binding change reported for the child under local field 0 sets this
 * binding's dirty bit, and invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to the child. There are no variables of its own, so executeBindings only clears flags
 * and then runs the child.
 */
package app.grocery.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.grocery.BR;
import app.grocery.GroceriesSearchImplIds;

public class GroceriesSearchFragmentBinding extends app.grocery.layout.SearchFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the included layout at 1; setIncludes records that the root
        // (index 0) holds the include that fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"groceries_menu_search_fragment"},
            new int[] {1}, new int[] {GroceriesSearchImplIds.groceries_menu_search_fragment});
        sViewsWithIds = null;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, in the same pass, instead of leaving them to a
        // separate rebind.
        executeBindingsOn(searchView);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchView
        flag 1 (0x2L): full rebind
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked too, so a caller sees pending work anywhere in the pair.
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarded so the included layout also rebinds fully.
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed by the included binding follows the same lifecycle as
        // this one.
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchView((app.grocery.layout.GroceriesSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchView(app.grocery.layout.GroceriesSearchBinding SearchView, int fieldId) {
        // Only a whole-binding notice from the child (BR._all) counts; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public GroceriesSearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GroceriesSearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the child binding handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (app.grocery.layout.GroceriesSearchBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.searchView);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
