/*
 * Binds a layout made of a single FrameLayout with no variables or included layouts, so each pass
 * just clears the dirty flags.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends FrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Bit 0x1 means invalidateAll ran, and the initial -1 marks everything pending until the
     * constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public FrameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: with no include or id tables, mapBindings puts the root FrameLayout
        // at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }
    private FrameBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent,
                root,
                0,
                (FrameLayout) bindings[0]);
        frame.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags is all it takes for hasPendingBindings to return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
