/*
 * Maps an inflated tree onto AbstractRestaurantEvaluationBinding. mapBindings fills three slots,
 * and the private constructor passes the root NoAnimationConstraintLayout, a divider View and a
 * RestaurantEvaluation view to the superclass. The layout has no variables or observed fields, so
 * a binding pass writes nothing to the views and only clears mDirtyFlags.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;

public class RestaurantEvaluationBindingImpl extends AbstractRestaurantEvaluationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // restaurantEvaluation takes slot 1 and divider takes slot 2, but the constructor passes
        // them to the superclass as divider first, then evaluation.
        sViewsWithIds.put(ViewId.restaurantEvaluation, 1);
        sViewsWithIds.put(ViewId.divider, 2);
    }

    private long mDirtyFlags = -1;

    public RestaurantEvaluationBindingImpl(DataBindingComponent bindingComponent, View root) {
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

    private RestaurantEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout) bindings[0]
                , (android.view.View) bindings[2]
                , (br.com.miretec.merchant.view.RestaurantEvaluation) bindings[1]
        );
        // container is the superclass field taken from slot 0, the root. Its tag is cleared before
        // setRootTag records this binding.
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
