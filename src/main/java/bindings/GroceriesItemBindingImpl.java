/*
 * Concrete binding for the default groceries item layout. The constructor maps the inflated view
 * tree into an 11-slot array, hands the typed slots to the base class, registers the two nested
 * price bindings as children and marks everything dirty. The id field tracks pending work.
 * invalidateAll, hasPendingBindings and executeBindings act on this flag and then on both
 * children, keeping the children in step with the parent.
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
 * Default-layout binding. id is a dirty-flag mask: bit 1 is atacarejoPriceContent changed, bit 2
 * priceContent changed, 4 a full rebind request. It starts at -1, so all bits are set until the
 * first execution.
 */
public class GroceriesItemBindingImpl extends GroceriesItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout key;
    /**
     * The constructor's invalidateAll replaces this -1 with 4 before the constructor returns, so
     * callers first see 4, not all bits set.
     */
    private long id = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 0 is the root. The two included layouts go to slots 1 and 2, matching the
        // priceContent and atacarejoPriceContent casts in the constructor.
        includes.setIncludes(0, new String[]{"price_content", "groceries_item_atacarejo_price_content"}, new int[]{1, 2}, new int[]{GroceriesSearchModuleIds.price_content, GroceriesSearchModuleIds.groceries_item_atacarejo_price_content});
        viewsWithIds = new SparseIntArray();
        // Plain views with ids take slots 3 to 10. With the root and the two includes that makes
        // 11 slots, the size passed to mapBindings.
        viewsWithIds.put(ViewIds.imageView, 3);
        viewsWithIds.put(ViewIds.divider, 4);
        viewsWithIds.put(ViewIds.thumbnailView, 5);
        viewsWithIds.put(ViewIds.quickAddButton, 6);
        viewsWithIds.put(ViewIds.exchangeComponent, 7);
        viewsWithIds.put(ViewIds.barrier, 8);
        viewsWithIds.put(ViewIds.subtitleText, 9);
        viewsWithIds.put(ViewIds.nameText, 10);
    }

    public GroceriesItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, includes, viewsWithIds));
    }

    private GroceriesItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Local field count 2 covers the two nested bindings handled in onFieldChange. Each cast
        // must match the object at that slot, or construction throws ClassCastException.
        super(dataBindingComponent, view, 2, (PriceContentBinding) objArr[2], (Barrier) objArr[8], (GroceriesExchangeComponent) objArr[7], (TextView) objArr[10], (ImageView) objArr[3], (AppCompatImageView) objArr[5], (View) objArr[4], (ItemPriceBinding) objArr[1], (QuickAddButton) objArr[6], (TextView) objArr[9]);
        setContainedBinding(this.atacarejoPriceContent);
        this.key = (ConstraintLayout) objArr[0];
        // The root's tag is cleared before setRootTag stores this binding on the passed view.
        this.key.setTag(null);
        setContainedBinding(this.priceContent);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits 1 or 2 are replaced by 4, since a
            // full rebind covers them.
            this.id = 4;
        }
        this.priceContent.invalidateAll();
        this.atacarejoPriceContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the children are asked afterwards, outside it.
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
            // Flags are cleared before the children run, so a change reported during execution
            // sets fresh bits and is not lost.
            this.id = 0;
        }
        executeBindingsOn(this.priceContent);
        executeBindingsOn(this.atacarejoPriceContent);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is atacarejoPriceContent and 1 priceContent, matching the local field count of 2 passed
        // to the super constructor.
        if (i == 0) {
            return onChangePriceContent((PriceContentBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeStepperContent((ItemPriceBinding) obj, i2);
    }

    private boolean onChangePriceContent(PriceContentBinding priceContentBinding, int i) {
        // Only whole-binding notifications mark the parent dirty; any other id is ignored and
        // returns false. Example: starting from 0, an atacarejoPriceContent notice gives 1, then a
        // priceContent notice gives 1 | 2 = 3. hasPendingBindings stays true until executeBindings
        // resets the flags to 0.
        if (i == BindingVariables.all) {
            synchronized (this) {
                this.id |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepperContent(ItemPriceBinding itemPriceBinding, int i) {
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
        this.priceContent.setLifecycleOwner(lifecycleOwner);
        this.atacarejoPriceContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
