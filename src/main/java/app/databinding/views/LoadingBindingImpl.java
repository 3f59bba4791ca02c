/*
 * Binds a FrameLayout root that wraps a LoadingView found by id. Nothing is bound, so each pass
 * only clears the dirty flags and hasPendingBindings depends on those flags alone.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.LoadingView;
import res.ViewIds;

public class LoadingBindingImpl extends LoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * The single bit 0x1 stands for invalidateAll, and the initial -1 marks everything pending
     * until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // The LoadingView goes to slot 1 and the root FrameLayout takes slot 0, so mapBindings
        // needs 2 slots.
        VIEW_IDS.put(ViewIds.loading, 1);
    }

    public LoadingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private LoadingBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // No local fields are observed, so onFieldChange never has anything to report.
        super(bindingComponent,
                root,
                0,
                (LoadingView) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared once mapBindings has found it.
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so the binding starts out reporting pending work.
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
        // There is nothing to apply; resetting the flags ends the pending state.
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
