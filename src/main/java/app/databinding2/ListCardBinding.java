/*
 * Implements RecyclerLayoutBinding for a layout with no variables. mapBindings fills four slots:
 * the root ConstraintLayout in slot 0, and the title, recycler and divider views found by id in
 * slots 1 to 3. The private constructor passes them to the base, registers the binding on the root
 * and marks it dirty. executeBindings only clears the flag, so rebinding leaves the views
 * untouched.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public class ListCardBinding extends RecyclerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.LIST_TITLE, 1);
        sViewsWithIds.put(ViewIds.RECYCLER, 2);
        sViewsWithIds.put(ViewIds.DIVIDER, 3);
    }

    /**
     * All bits start set. The constructor's invalidateAll replaces them with 1, and
     * executeBindings resets them to 0.
     */
    private long dirtyFlags = -1L;

    public ListCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private ListCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the root from slot 0, the
        // recycler from slot 2, the title from slot 1 and the divider from slot 3.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]

                , (NestedScrollableRecyclerView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
