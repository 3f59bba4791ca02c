/*
 * Builds a BoxedMethodBinding over an already inflated root. The public constructor maps the view
 * tree into a two-slot array, and the private one takes the root container and the boxed view out
 * of it. The layout has no variables or observed fields, so the dirty-flag methods only track
 * whether the single pending pass has run. executeBindings clears the flag and sets nothing on the
 * views.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;

public class BoxedMethodBindingImpl extends BoxedMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array holds the root, so the one view looked up by id takes slot 1.
        sViewsWithIds.put(ViewId.deliveryMethodView, 1);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true from construction until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public BoxedMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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

    private BoxedMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (br.com.miretec.merchant.menu.legacy.view.custom.DeliveryMethodBoxedView) bindings[1]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag first; setRootTag then records this binding on the root,
        // where DataBindingUtil.getBinding can find it.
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
