/*
 * Binds the list panel layout under a ConstraintLayout root, passing its RecyclerView, empty-state
 * view, LoadingButton and title to ListPanelBinding, with no data to set. mapBindings fills five
 * slots, and the private constructor hands them on, clears the root tag, stores the binding on the
 * root and requests a first rebind, which only zeroes mDirtyFlags.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import br.com.miretec.designsystem.button.LoadingButton;

public class SectionListBinding extends ListPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.emptyView, 1);
        sViewsWithIds.put(ViewIds.titleText, 2);
        sViewsWithIds.put(ViewIds.recyclerView, 3);
        // With slot 0 taken by the root, emptyView gets 1, titleText 2, recyclerView 3 and
        // loadButton 4, so the array passed to mapBindings has 5 slots.
        sViewsWithIds.put(ViewIds.loadButton, 4);
    }

    /**
     * Nonzero from the start so a pending pass is reported until executeBindings first runs;
     * invalidateAll sets 1.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    public SectionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so none is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so nothing is observed and this never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private SectionListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 3, the RecyclerView, comes first because the base constructor takes it first; the
        // rest follow as slots 1, 4 and 2.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3],
                (View) bindings[1], (LoadingButton) bindings[4],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
