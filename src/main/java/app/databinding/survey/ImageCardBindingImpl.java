/*
 * Concrete ContentBinding with no binding variables. mapBindings fills a four-slot array: the root
 * ConstraintLayout at 0 and the views registered in sViewsWithIds at 1 to 3. The constructor
 * passes those to the parent, clears the root's tag and invalidates, while the dirty flag only
 * records whether a binding pass is pending.
 */
package app.databinding.survey;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids6.ViewIds2;

public class ImageCardBindingImpl extends ContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // containerBody goes to slot 1, divider to slot 2 and titleView to slot 3.
        sViewsWithIds.put(ViewIds2.containerBody, 1);
        sViewsWithIds.put(ViewIds2.divider, 2);
        sViewsWithIds.put(ViewIds2.titleView, 3);
    }

    public ImageCardBindingImpl(DataBindingComponent b, View view) {
        this(b, view, ViewDataBinding.mapBindings(b, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices, since a full invalidation is the only source of dirtiness here.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so this pass only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ImageView and becomes imageView; slot 0 becomes container, slot 2
        // divider and slot 3 titleView.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (View) bindings[2], (TextView) bindings[3]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since no variable is declared.
        return false;
    }
}
