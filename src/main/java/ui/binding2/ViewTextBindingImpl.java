/*
 * Maps an inflated tree onto ViewTextBinding. mapBindings fills three slots: the root in 0, the
 * separator view in 1 and the label in 2. The private constructor casts them into divider,
 * container and label. No variables or observed fields are declared, so executeBindings only
 * clears mDirtyFlags and leaves the views as inflated.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;

public class ViewTextBindingImpl extends ViewTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The separator id supplies the divider field. These slot numbers must stay in step with
        // the casts in the private constructor.
        sViewsWithIds.put(ViewId.separator, 1);
        sViewsWithIds.put(ViewId.label, 2);
    }

    private long mDirtyFlags = -1;

    public ViewTextBindingImpl(DataBindingComponent bindingComponent, View root) {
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

    private ViewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind; the pending state clears once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
