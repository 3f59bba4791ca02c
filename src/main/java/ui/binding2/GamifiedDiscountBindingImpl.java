/*
 * Concrete binding for the gamified discount layout that locates its views but binds no data to
 * them. Three child views are found by id into slots 1 to 3, with the root in slot 0, and the
 * constructor passes them to the base class in its parameter order. With no local fields and no
 * variables, the dirty flag only records that a rebind was requested, and executeBindings just
 * clears it.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

import app.res.ids2.ViewId;

public class GamifiedDiscountBindingImpl extends GamifiedDiscountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings, whose size of 4 in the constructor is one
        // above the highest slot here.
        sViewsWithIds.put(ViewId.guideline_start, 1);
        sViewsWithIds.put(ViewId.guideline_end, 2);
        sViewsWithIds.put(ViewId.progress_view, 3);
    }

    private long dirtyFlags;

    public GamifiedDiscountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GamifiedDiscountBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes progressView, slots 1 and 2 the start and end guidelines, and slot 0 the
        // root; 0 local fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (GamifiedDiscountProgress) bindings[3], (Guideline) bindings[1], (Guideline) bindings[2], (NoAnimationConstraintLayout) bindings[0]);
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
