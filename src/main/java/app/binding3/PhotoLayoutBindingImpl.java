/*
 * Concrete binding for the photo layout, filling two slots: the root container at 0 and the
 * PhotoView at 1. Like the pager binding it has no variables, so its dirty flags only switch
 * between pending and cleared.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import app.resources.ViewIds;

public class PhotoLayoutBindingImpl extends PhotoLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.photoView, 1);
    }
    /**
     * All bits set at first, so a binding pass counts as pending until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public PhotoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0, read from its tag, and the photo view id mapped to 1 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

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
    protected boolean onFieldChange(int localFieldId, Object userObject, int dataType) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private PhotoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PhotoView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Removes the root's binding tag now that mapBindings has consumed it, registers this
        // binding on the root, and requests the initial empty binding pass.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id.
        return true;
    }
}
