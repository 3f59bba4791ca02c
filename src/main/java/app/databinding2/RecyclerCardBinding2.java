/*
 * Concrete binding for a ConstraintLayout root with three texts and a nestable recycler view; it
 * has no variables and observes no fields. The constructor maps five slots from the root, passes
 * slots 2, 3, 4 and 1 to the superclass and keeps slot 0 as its root. It then tags the root with
 * this binding and marks it dirty. Its one piece of state, dirtyFlags under this object's lock, is
 * 1 after invalidateAll and 0 after executeBindings, which updates no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

import resources.ViewIds;

public class RecyclerCardBinding2 extends RecyclerTextBinding3 {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public RecyclerCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private RecyclerCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order title_text (slot 2), count_text (slot 3), card_recycler (slot 4), price_text
        // (slot 1) follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (NestedScrollableRecyclerView) bindings[4]
            , (TextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // view id -> index in the bindings array
        viewIdMap.put(ViewIds.price_text, 1);
        viewIdMap.put(ViewIds.title_text, 2);
        viewIdMap.put(ViewIds.count_text, 3);
        viewIdMap.put(ViewIds.card_recycler, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
