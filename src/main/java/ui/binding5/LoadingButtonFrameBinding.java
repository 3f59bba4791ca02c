/*
 * Concrete LoadingButtonBinding whose root FrameLayout is the container and whose button is found
 * by id. No variables are bound: the dirty flag only records a pending rebind, which invalidateAll
 * sets in the constructor and executeBindings clears.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.resources8.ViewIds;
import br.com.miretec.designsystem.button.LoadingButton;

public class LoadingButtonFrameBinding extends LoadingButtonBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The button goes in slot 1; slot 0 holds the root FrameLayout, which is passed to the
        // base as the container.
        sViewsWithIds.put(ViewIds.button, 1);
    }

    private long mDirtyFlags = -1L;

    public LoadingButtonFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoadingButtonFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LoadingButton) bindings[1]
                , (FrameLayout) bindings[0]
        );

        // Only the root carries a binding tag to clear, since the button was located by id.
        mContainer.setTag(null);

        setRootTag(root);

        // Marks the binding dirty so the first executeBindings pass clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value; executeBindings reads no variables.
        return true;
    }
}
