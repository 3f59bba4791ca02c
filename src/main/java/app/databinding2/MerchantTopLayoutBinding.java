/*
 * Implements MerchantTopBinding for a layout with no variables. mapBindings fills five slots: the
 * root NoAnimationConstraintLayout in slot 0, and the two guidelines, the background and the
 * MerchantTopView, found by id, in slots 1 to 4. The private constructor passes them up, registers
 * this binding on the root and marks it dirty. Rebinding only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;
import br.com.miretec.merchant.view.MerchantTopView;

public class MerchantTopLayoutBinding extends MerchantTopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.START_GUIDELINE, 1);
        sViewsWithIds.put(ViewIds.END_GUIDELINE, 2);
        sViewsWithIds.put(ViewIds.BACKGROUND_VIEW, 3);
        sViewsWithIds.put(ViewIds.MERCHANT_TOP_VIEW, 4);
    }

    /**
     * All bits start set. invalidateAll in the constructor replaces them with 1 and
     * executeBindings resets them to 0, so hasPendingBindings reports true from construction until
     * a rebind runs.
     */
    private long dirtyFlags = -1L;

    public MerchantTopLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private MerchantTopLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-argument mapping: slots 1 and 2 are the guidelines, slot 0 is the root passed as
        // contentLayout, slot 4 is the MerchantTopView and slot 3 is the background view.
        super(bindingComponent, root, 0, (Guideline) bindings[1]

                , (Guideline) bindings[2]
                , (NoAnimationConstraintLayout) bindings[0]
                , (MerchantTopView) bindings[4]
                , (View) bindings[3]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
