/*
 * Binds a LinearLayout that holds one TextView found by id; with no variables or observed fields,
 * each pass only clears the dirty flags.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class LinearTextBindingImpl extends TextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a pending invalidateAll, and -1 keeps it pending until the constructor resets
     * it.
     */
    private long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // The TextView goes to slot 1 and the root LinearLayout takes slot 0, which is why
        // mapBindings is given a size of 2.
        VIEW_IDS.put(ViewIds.text, 1);
    }

    public LinearTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private LinearTextBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after lookup; the root is kept only here, since TextBinding
        // exposes just the TextView.
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // There are no bound expressions, so the pass only resets the flags.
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
