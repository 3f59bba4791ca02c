/*
 * Implements ListScreenBinding for a layout whose executeBindings does no view work. mapBindings
 * fills five slots: the root ConstraintLayout in slot 0, and the footer, label, empty message and
 * list, found by id, in slots 1 to 4. The private constructor passes the four views up in the
 * base's order, keeps the root itself, registers this binding on the root and marks it dirty.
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

public class SearchHeaderBinding extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.FOOTER, 1);
        sViewsWithIds.put(ViewIds.LABEL, 2);
        sViewsWithIds.put(ViewIds.EMPTY_MESSAGE, 3);
        sViewsWithIds.put(ViewIds.LIST, 4);
    }

    /**
     * The base class has no root field, so the root from slot 0 is kept here.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Set to all bits at first, replaced by 1 in the constructor's invalidateAll, and cleared to 0
     * by executeBindings.
     */
    private long dirtyFlags = -1L;

    public SearchHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private SearchHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order: the label from slot 2, the list from slot 4, the empty message from slot
        // 3 and the footer from slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[2]

                , (NestedScrollableRecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
