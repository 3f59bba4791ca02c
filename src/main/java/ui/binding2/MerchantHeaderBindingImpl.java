/*
 * Concrete binding for the merchant header layout, which has no variables, observed fields or
 * expressions. mapBindings sorts the root and the four views that carry ids into a five-slot
 * array, and the private constructor hands that array to the parent's fields. A dirty flag under
 * the object's lock records whether a pass is pending, though a pass only clears it.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;
import br.com.miretec.merchant.view.MerchantTopView;

public class MerchantHeaderBindingImpl extends MerchantHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set. invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 4 belong to the views with ids. Slot 0 is reserved for the root, which is why
        // mapBindings gets five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ids2.ViewId.startGuideline, 1);
        sViewsWithIds.put(app.res.ids2.ViewId.endGuideline, 2);
        sViewsWithIds.put(app.res.ids2.ViewId.divider, 3);
        sViewsWithIds.put(app.res.ids2.ViewId.topView, 4);
    }

    public MerchantHeaderBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    private MerchantHeaderBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 0 holds the root NoAnimationConstraintLayout, which becomes contentLayout.
        super(bindingComponent, root, 0, (Guideline) bindings[2], (Guideline) bindings[1],
                (MerchantTopView) bindings[4], (NoAnimationConstraintLayout) bindings[0],
                (View) bindings[3]);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
