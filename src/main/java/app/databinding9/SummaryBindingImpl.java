/*
 * Binds a GroceriesItemDetailUiModel to the summary layout. It fills the unit price, scale price
 * and original price, formats the item's negative discount percentage, and shows either the
 * subtitle or the promotion group according to the promotion flag. setItem sets bit 1 and
 * invalidateAll sets bit 2. executeBindings refreshes the item views when either bit is set, and
 * applies the strike-through only on bit 2. The item is not observed, so the views change only
 * when setItem or invalidateAll runs.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding6.ViewBindingKt;

import alrenix.GroceriesItemDetailUiModel;

import app.designsystem.binding.ViewExtensionsKt;

import app.resources.ids9.BR;
import app.resources.ids9.GroceriesStringKeys;
import app.resources.ids9.ViewIds;

import br.com.miretec.R;

public class SummaryBindingImpl extends SummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the item changed and bit 2 means invalidate all; guarded by this.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((GroceriesItemDetailUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so every change notification is ignored.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.summary_title, 7);
        sparseIntArray.put(ViewIds.summary_label, 8);
        sparseIntArray.put(ViewIds.summary_separator, 9);
        sparseIntArray.put(ViewIds.summary_footer, 10);
        sparseIntArray.put(ViewIds.summary_icon, 11);
        sparseIntArray.put(ViewIds.summary_barrier, 12);
        // Slots 13 to 19 use ids from a separate R class; when the layout has no such views,
        // mapBindings leaves those slots null.
        sparseIntArray.put(R.id.tv_price, 13);
        sparseIntArray.put(R.id.tv_price_label, 14);
        sparseIntArray.put(R.id.price_background, 15);
        sparseIntArray.put(R.id.tv_unit_price, 16);
        sparseIntArray.put(R.id.tv_unit_price_label, 17);
        sparseIntArray.put(R.id.tv_weight, 18);
        sparseIntArray.put(R.id.tv_minimum_quantity, 19);
    }

    public SummaryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Twenty slots: the root, six tagged views and thirteen views found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private SummaryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // For example, slot 12 is the barrier, slot 7 the title and slot 1 the detail view; slots
        // 13 to 19 fill the seven wholesale fields in order.
        super(dataBindingComponent, view, 0, (Barrier) views[12], (AppCompatImageView) views[11], (TextView) views[7], (TextView) views[3], (TextView) views[2], (TextView) views[8], (TextView) views[1], (TextView) views[5], (TextView) views[4], (Group) views[6], (TextView) views[10], (View) views[9], (TextView) views[13], (TextView) views[14], (View) views[15], (TextView) views[16], (TextView) views[17], (TextView) views[18], (TextView) views[19]);
        // All bits stay set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1L;
        // Clears the layout tags on the six tagged views and the root.
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.detailView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.amountView.setTag(null);
        this.countView.setTag(null);
        this.groupView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.databinding9.SummaryBinding
    public void setItem(GroceriesItemDetailUiModel groceriesItemDetailUiModel) {
        // Assigned before the flag is set; a null item is accepted and binds the defaults shown in
        // executeBindings.
        this.item = groceriesItemDetailUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 falls in mask 3, which refreshes the item views, and in mask 2, which applies the
            // strike-through.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        String scalePriceText;
        String countText;
        String unitPriceFormat;
        String originalPriceFormat;
        boolean isPromotion;
        boolean showSubtitle = false;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setItem during the pass
            // schedules another one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroceriesItemDetailUiModel groceriesItemDetailUiModel = this.item;
        // 3 is item (1) plus invalidate all (2).
        if ((flags & 3) != 0) {
            int discountPercentage;
            if (groceriesItemDetailUiModel != null) {
                discountPercentage = groceriesItemDetailUiModel.getNegativeDiscountPercentage();
                originalPriceFormat = groceriesItemDetailUiModel.getOriginalPriceFormat();
                isPromotion = groceriesItemDetailUiModel.getIsPromotion();
                unitPriceFormat = groceriesItemDetailUiModel.getUnitPriceFormat();
                scalePriceText = groceriesItemDetailUiModel.getScalePriceText();
            } else {
                // With a null item the texts become null, the percentage 0 and promotion false, so
                // the subtitle is shown and the group is hidden.
                scalePriceText = null;
                unitPriceFormat = null;
                discountPercentage = 0;
                isPromotion = false;
                originalPriceFormat = null;
            }
            // Read from countView's resources on each pass and filled in by String.format with the
            // default locale; with no item the value formatted is 0.
            String string = this.countView.getResources().getString(GroceriesStringKeys.negative_discount_percentage);
            countText = String.format(string, Integer.valueOf(discountPercentage));
            // The subtitle and the promotion group are always shown in opposite cases.
            showSubtitle = !isPromotion;
        } else {
            scalePriceText = null;
            countText = null;
            unitPriceFormat = null;
            originalPriceFormat = null;
            isPromotion = false;
        }
        if ((flags & 3) != 0) {
            ViewExtensionsKt.setVisible(this.subtitleView, showSubtitle);
            TextViewBindingAdapter.setText(this.valueView, unitPriceFormat);
            TextViewBindingAdapter.setText(this.detailView, scalePriceText);
            TextViewBindingAdapter.setText(this.amountView, originalPriceFormat);
            TextViewBindingAdapter.setText(this.countView, countText);
            ViewExtensionsKt.setVisible(this.groupView, isPromotion);
        }
        if ((flags & 2) != 0) {
            // Applied only on a full invalidation, because the strike-through does not depend on
            // the item.
            ViewBindingKt.setStrikeThrough(this.amountView, true);
        }
    }
}
