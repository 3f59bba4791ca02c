/*
 * Concrete binding for the snap list layout that resolves three views and keeps a single dirty
 * bit. It has no variables or observed fields, so executeBindings only clears the mask, and
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.SnapRecyclerView;
import dishlist.ViewIds;

public class SnapListBindingImpl extends SnapListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public SnapListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: 0 is the root LinearLayout, 1 is emptyText, and 2 is the SnapRecyclerView
        // with id ViewIds.recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SnapListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindingComponents) {
        super(bindingComponent, root, 0
            , (SnapRecyclerView) bindingComponents[2]
            , (TextView) bindingComponents[1]
        );
        this.mboundView0 = (LinearLayout) bindingComponents[0];
        // The root's binding tag is cleared once the reference is held.
        this.mboundView0.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields were reserved, so there is nothing to dispatch.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // There are no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( ViewIds.emptyText, 1);
        sViewsWithIds.put( ViewIds.recyclerView, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
