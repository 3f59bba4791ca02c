/*
 * Concrete binding for a ConstraintLayout root that holds title, count and price texts and a
 * nestable recycler view; it declares no variables and observes no fields. The constructor maps
 * five slots and passes slots 2, 4, 3 and 1 to the superclass as title, recycler, count and price,
 * keeping slot 0 as its root. Its only state is dirtyFlags, held under this object's lock: 1 after
 * invalidateAll and 0 after executeBindings, which updates no view.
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

public class ListFooterBinding extends ListHeaderBinding2 {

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

    public ListFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root at 0 and the four ids mapped in the static block at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ListFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (NestedScrollableRecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root, then tags the root with
        // this binding.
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
        viewIdMap.put(ViewIds.list_recycler, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
