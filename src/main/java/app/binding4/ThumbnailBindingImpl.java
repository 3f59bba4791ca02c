/*
 * Concrete binding for the thumbnail layout. A static id table places the three identified views
 * in slots 1 to 3 of a four-entry array, and the constructor copies them into the inherited
 * fields. With no variables or observables, the dirty flag only records that a first pass is
 * pending, and executeBindings simply clears it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import club.ViewIds;

public class ThumbnailBindingImpl extends ThumbnailBinding {
    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1;
    private final ConstraintLayout containerLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.rootLayout, 1);
        viewIdMap.put(ViewIds.thumbnailImage, 2);
        viewIdMap.put(ViewIds.dividerView, 3);
    }

    public ThumbnailBindingImpl(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 4, includes, viewIdMap));
    }

    /**
     * Nothing is observed, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private ThumbnailBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view, 0, (ConstraintLayout) objArr[1], (ImageView) objArr[2], (View) objArr[3]);
        // Slot 0 is the outer root; clearing its tag and calling setRootTag ties the view to this
        // binding.
        this.containerLayout = (ConstraintLayout) objArr[0];
        this.containerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables in this layout.
        return false;
    }
}
