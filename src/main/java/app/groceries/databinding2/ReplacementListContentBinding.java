/*
 * Concrete binding for the replacement list section. It maps the root LinearLayout, the title and
 * the RecyclerView, and it has no variables or observed fields. Its dirty flag records only
 * whether a first binding pass is still pending.
 */
package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.groceries.resources.GroceriesViewIds;

public class ReplacementListContentBinding extends ReplacementListBinding {

    /**
     * No included layouts. The two views are mapped by id into slots 1 and 2, and slot 0 is the
     * root.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(GroceriesViewIds.replacementTitle, 1);
        VIEW_IDS.put(GroceriesViewIds.replacementItemsList, 2);
    }

    public ReplacementListContentBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 3 must match the highest slot index (2) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ReplacementListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observable fields is 0, so onFieldChange never has a registration to
        // report.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks pending work, so hasPendingBindings returns true until
            // executeBindings has run.
            this.dirtyFlags = 0x1;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply. Clearing the flag is the whole pass, and after it
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
