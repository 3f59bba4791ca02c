/*
 * Concrete binding for the image layout, with no variables and no observed data; it only maps the
 * root constraint layout and the image view. The dirty flags let hasPendingBindings report the
 * pending first pass. executeBindings just clears them, since there is nothing to bind.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import purchasecard.R;

public class ImageConstraintBinding extends ImageBinding {
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1, set by invalidateAll, is the only bit and means a full pass is pending.
     */
    private long mDirtyFlags;

    private final ConstraintLayout container;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public ImageConstraintBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two view slots: 0 for the root layout and 1 for the image, located through
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ImageConstraintBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // localFieldCount 0 means no observable field is ever registered, which is why
        // onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image, 1);
    }
}
