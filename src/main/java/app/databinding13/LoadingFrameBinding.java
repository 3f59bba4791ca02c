/*
 * Concrete loading binding for a layout with a FrameLayout root, a LoadingView and no variables or
 * expressions. It still follows the binding lifecycle. The flag field starts with all bits set,
 * invalidateAll sets 0x1 and requests a rebind, and executeBindings only clears the flags. As a
 * result, hasPendingBindings turns false after the first pass and stays false until the next
 * invalidateAll.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.ResourceIds;
import br.com.miretec.core.toolkit.view.LoadingView;

public class LoadingFrameBinding extends LoadingBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The LoadingView is found by id into slot 1, and slot 0 is the FrameLayout root.
        viewIds.put(ResourceIds.loadingView, 1);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;

    private long dirtyFlags = -1L;
    public LoadingFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private LoadingFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoadingView) bindings[1]
        );
        // The root is kept privately because the base class exposes only the LoadingView.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Associates this binding with root before the constructor's invalidateAll requests the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    /**
     * Every id is rejected, so setting a variable never changes this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass, and it is what lets
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
