/*
 * Concrete binding for the item layout. Its public constructor asks the runtime to map two views
 * from the root views. The private constructor places them in the title and icon fields, clears
 * their tags, registers the binding on the root and marks it dirty, and a rebind then just clears
 * the dirty flag.
 */
package app.ui.binding19;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBindingImpl extends ItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Set to all bits at first, so hasPendingBindings reports pending work until executeBindings
     * resets the flag to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // The count 2 sizes the mapped array to the two views the base class holds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that executeBindings also takes, so a concurrent clear cannot
            // interleave with this mark.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so there is nothing to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 0 holds the title TextView and slot 1 the icon ImageView; if a layout change
        // reordered them, these casts would fail.
        super(bindingComponent, root[0], 0, (TextView)bindings[0], (ImageView)bindings[1]);
        this.title.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, whose executeBindings clears the initial dirty flag.
        invalidateAll();
    }
}
