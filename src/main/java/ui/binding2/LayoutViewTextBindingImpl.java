/*
 * Converts an inflated tree into a LayoutViewTextBinding. mapBindings fills three slots: the root
 * in 0, the label text in 1 and the divider in 2. The private constructor passes them on in the
 * superclass's order: container, divider, label. With no variables or observed fields, a binding
 * pass only clears mDirtyFlags.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;

public class LayoutViewTextBindingImpl extends LayoutViewTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The labelText id feeds the label field. These slot numbers must stay in step with the
        // casts in the private constructor.
        sViewsWithIds.put(ViewId.labelText, 1);
        sViewsWithIds.put(ViewId.divider, 2);
    }

    /**
     * Starts fully dirty, so hasPendingBindings is true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public LayoutViewTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    private LayoutViewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout) bindings[0]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The root's plain tag is cleared before setRootTag stores this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
