/*
 * Binds a layout that has a header title and a RecyclerView but declares no variables, so a
 * binding pass does no view work. invalidateAll sets dirty bit 0x1 and requests a rebind, and
 * executeBindings only clears the bits so that hasPendingBindings reports false afterwards. The
 * views are reachable through the inherited fields for callers to configure directly.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.ViewIds;

public class GalsaVexHighlightsBinding extends ItemListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout container;
    static {
        sViewsWithIds.put(ViewIds.header_title, 1);
        sViewsWithIds.put(ViewIds.recycler_view, 2);
    }

    private long mDirtyFlags = -1L;
    public GalsaVexHighlightsBinding(DataBindingComponent _bindingComponent, View _root) {
        // Three slots: index 0 is the root ConstraintLayout, and slots 1 (header title) and 2
        // (recycler view) are found by id.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3,
                sIncludes, sViewsWithIds));
    }

    private GalsaVexHighlightsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The layout declares no variables, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every field change is ignored and reported as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the only effect is resetting the flags set by invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
