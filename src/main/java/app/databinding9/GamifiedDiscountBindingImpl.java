/*
 * Builds the gamified discount binding from an already inflated root by mapping eight view slots
 * and passing them to the superclass in its parameter order. There are no variables or observed
 * fields, so setVariable and onFieldChange return false and executeBindings only clears the dirty
 * flag. The flag still lets hasPendingBindings and requestRebind work as they do for any binding.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

import app.resources.ids9.ViewIds;

public class GamifiedDiscountBindingImpl extends GamifiedDiscountBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the root takes slot 0
     * without an entry.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this; any nonzero value means a rebind is pending.
     */
    private long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, and the pass it triggers has nothing to bind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, so hasPendingBindings reports false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.gamified_discount_content, 1);
        sparseIntArray.put(ViewIds.gamified_discount_progress, 2);
        sparseIntArray.put(ViewIds.gamified_discount_footer, 3);
        sparseIntArray.put(ViewIds.gamified_discount_card, 4);
        sparseIntArray.put(ViewIds.gamified_discount_divider, 5);
        sparseIntArray.put(ViewIds.gamified_discount_icon, 6);
        sparseIntArray.put(ViewIds.gamified_discount_title, 7);
    }

    public GamifiedDiscountBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the array length: the root in slot 0 plus the seven views found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private GamifiedDiscountBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot order differs from parameter order; for example, views[2] is the progress view,
        // views[1] the content layout and views[0] the root.
        super(dataBindingComponent, view, 0, (GamifiedDiscountProgress) views[2], (TextView) views[7], (LinearLayout) views[1], (NoAnimationConstraintLayout) views[0], (AppCompatImageView) views[6], (View) views[5], (ConstraintLayout) views[4], (View) views[3]);
        // All bits stay set until invalidateAll below replaces them with 1.
        this.dirtyFlags = -1L;
        // Clears the tag that the data binding layout put on the root.
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag, so DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(view);
        invalidateAll();
    }
}
