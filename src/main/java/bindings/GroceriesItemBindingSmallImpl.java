/*
 * Concrete binding for the small groceries item layout. Its constructor turns the inflated tree
 * into an 11-slot array, passes the typed views and both nested price bindings to the base class,
 * links those two as children and calls invalidateAll. A single long, id, records pending work
 * under this object's lock. The overrides keep that flag and pass invalidation, execution, pending
 * checks and the lifecycle owner on to priceContent and atacarejoPriceContent.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.core.toolkit.view.QuickAddButton;
import br.com.miretec.groceries.android.button.GroceriesExchangeComponent;

import resources.BindingVariables;
import searchlayouts.GroceriesSearchModuleIds;
import resources.ViewIds;

/**
 * Small layout binding. Same slot map and dirty-flag bits as the other variants: 1 atacarejoPriceContent, 2
 * priceContent, 4 full rebind, -1 initially all dirty.
 */
public class GroceriesItemBindingSmallImpl extends GroceriesItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout key;
    /**
     * Set to 4 by invalidateAll before the constructor finishes.
     */
    private long id = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        // Includes are attached to the root; slot 1 becomes priceContent and slot 2
        // atacarejoPriceContent, per the casts below.
        includes.setIncludes(0, new String[]{"price_content", "groceries_item_atacarejo_price_content"}, new int[]{1, 2}, new int[]{GroceriesSearchModuleIds.price_content, GroceriesSearchModuleIds.groceries_item_atacarejo_price_content});
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 10 are the id-mapped views. Slot numbers must match the casts in the
        // constructor: for example, slot 10 is nameText and slot 3 is dishImage.
        viewsWithIds.put(ViewIds.imageView, 3);
        viewsWithIds.put(ViewIds.divider, 4);
        viewsWithIds.put(ViewIds.thumbnailView, 5);
        viewsWithIds.put(ViewIds.quickAddButton, 6);
        viewsWithIds.put(ViewIds.exchangeComponent, 7);
        viewsWithIds.put(ViewIds.barrier, 8);
        viewsWithIds.put(ViewIds.subtitleText, 9);
        viewsWithIds.put(ViewIds.nameText, 10);
    }

    public GroceriesItemBindingSmallImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, includes, viewsWithIds));
    }

    private GroceriesItemBindingSmallImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor order, not slot order: slot 2 comes first as
        // atacarejoPriceContent, and slot 1 comes near the end as priceContent.
        super(dataBindingComponent, view, 2, (PriceContentBinding) objArr[2], (Barrier) objArr[8], (GroceriesExchangeComponent) objArr[7], (TextView) objArr[10], (ImageView) objArr[3], (AppCompatImageView) objArr[5], (View) objArr[4], (ItemPriceBinding) objArr[1], (QuickAddButton) objArr[6], (TextView) objArr[9]);

        setContainedBinding(this.atacarejoPriceContent);
        this.key = (ConstraintLayout) objArr[0];
        // The root gets a null tag here; setRootTag then tags the passed view with this binding.
        this.key.setTag(null);
        setContainedBinding(this.priceContent);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 marks a full rebind and overwrites bits 1 and 2 rather than adding to them.
            this.id = 4;
        }
        this.priceContent.invalidateAll();
        this.atacarejoPriceContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as 1, 2, 3, 4 or 5, counts as pending.
            if (this.id != 0) {
                return true;
            }
        }
        if (this.priceContent.hasPendingBindings()) {
            return true;
        }
        return this.atacarejoPriceContent.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The reset happens under the lock before the children execute. The children then run
            // their own pending bindings, priceContent first.
            this.id = 0;
        }
        executeBindingsOn(this.priceContent);
        executeBindingsOn(this.atacarejoPriceContent);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // 0 maps to atacarejoPriceContent and 1 to priceContent, matching the local field count of 2.
        if (i == 0) {
            return onChangePriceContent((PriceContentBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeStepperContent((ItemPriceBinding) obj, i2);
    }

    private boolean onChangePriceContent(PriceContentBinding priceContentBinding, int i) {
        // Only BindingVariables.all sets bit 1; a specific property id returns false and leaves
        // the flags alone. Example: flags at 2 plus this notice give 3.
        if (i == BindingVariables.all) {
            synchronized (this) {
                this.id |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepperContent(ItemPriceBinding itemPriceBinding, int i) {
        // The same rule applies to field 1 with bit 2: from 0, a whole-binding notice yields 2.
        if (i == BindingVariables.all) {
            synchronized (this) {
                this.id |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both children share this binding's lifecycle owner.
        this.priceContent.setLifecycleOwner(lifecycleOwner);
        this.atacarejoPriceContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
