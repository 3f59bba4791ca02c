/*
 * Creates the product card binding from an inflated root by mapping eight slots and handing them
 * to the superclass. Nothing is bound: setVariable and onFieldChange return false, and
 * executeBindings only clears the dirty flag. invalidateAll sets that flag, so hasPendingBindings
 * and rebind requests still behave normally.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.ViewIds;

public class ProductCardBindingImpl extends ProductCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots: the seven ids fill slots 1 to 7, and the root takes slot 0 without an
     * entry.
     */
    private static final SparseIntArray sViewsWithIds;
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
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.product_first_image, 1);
        sparseIntArray.put(ViewIds.product_second_row, 2);
        sparseIntArray.put(ViewIds.product_third_image, 3);
        sparseIntArray.put(ViewIds.product_price, 4);
        sparseIntArray.put(ViewIds.product_first_row, 5);
        sparseIntArray.put(ViewIds.product_second_image, 6);
        sparseIntArray.put(ViewIds.product_title, 7);
    }

    public ProductCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // An array length of 8 covers the root plus the seven mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ProductCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The slots are reordered; for example, slot 6 is the second image, slot 2 the second row
        // and slot 4 the price.
        super(dataBindingComponent, view, 0, (ConstraintLayout) views[0], (AppCompatImageView) views[1], (AppCompatImageView) views[6], (AppCompatImageView) views[3], (LinearLayoutCompat) views[5], (LinearLayoutCompat) views[2], (AppCompatTextView) views[7], (AppCompatTextView) views[4]);
        // All bits stay set until invalidateAll below replaces them with 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
