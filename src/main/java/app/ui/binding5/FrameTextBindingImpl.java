/*
 * Concrete binding for the frame-and-label layout, which has no variables. Its dirty mask
 * therefore only records whether a pass is pending, and executeBindings only clears it. The label
 * is found by id into slot 1 and the root frame fills slot 0.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class FrameTextBindingImpl extends FrameTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts  _includes = null;
    @Nullable
    private static final SparseIntArray _viewIds;
    /**
     * All bits start set until the constructor's invalidateAll narrows the mask to 1.
     */
    private long _dirtyFlags = -1L;

    static {
        _viewIds = new SparseIntArray();
        _viewIds.put(ViewIds.label, 1);
    }

    public FrameTextBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Two slots: the root frame at 0 and the label at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, FrameTextBindingImpl._includes, FrameTextBindingImpl._viewIds));
    }

    /**
     * The layout declares no variables, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return _dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            _dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the mask is what makes
            // hasPendingBindings return false after the pass.
            _dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private FrameTextBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[0], (TextView)bindings[1]);
        // Only the root carries a binding tag to clear; the label is located by id.
        this.frame.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
