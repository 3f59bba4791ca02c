/*
 * Concrete binding for the landscape groceries item layout, with the same slot map, nested price
 * bindings and pending-work flags as the default variant. Construction maps the view tree into 11
 * slots, passes the typed views to the base class, attaches both nested bindings as children and
 * invalidates everything. Later calls to invalidate, query pending work, execute or set a
 * lifecycle owner reach both children after this binding's own step.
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
 * Landscape layout binding; its slot layout and dirty-flag scheme match the default variant
 * exactly. Bit 1 tracks atacarejoPriceContent, bit 2 priceContent, 4 a full rebind; -1 marks all dirty.
 */
public class GroceriesItemBindingLandscapeImpl extends GroceriesItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout key;
    /**
     * Overwritten with 4 by the invalidateAll call at the end of construction.
     */
    private long id = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes hang off the root at slot 0. Slot 1 is cast to ItemPriceBinding
        // (priceContent) and slot 2 to PriceContentBinding (atacarejoPriceContent).
        includes.setIncludes(0, new String[]{"price_content", "groceries_item_atacarejo_price_content"}, new int[]{1, 2}, new int[]{GroceriesSearchModuleIds.price_content, GroceriesSearchModuleIds.groceries_item_atacarejo_price_content});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.imageView, 3);
        viewsWithIds.put(ViewIds.divider, 4);
        viewsWithIds.put(ViewIds.thumbnailView, 5);
        viewsWithIds.put(ViewIds.quickAddButton, 6);
        viewsWithIds.put(ViewIds.exchangeComponent, 7);
        viewsWithIds.put(ViewIds.barrier, 8);
        viewsWithIds.put(ViewIds.subtitleText, 9);
        viewsWithIds.put(ViewIds.nameText, 10);
    }

    public GroceriesItemBindingLandscapeImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view once and fills an 11-element array: the root, two includes
        // and eight id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, includes, viewsWithIds));
    }

    private GroceriesItemBindingLandscapeImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (PriceContentBinding) objArr[2], (Barrier) objArr[8], (GroceriesExchangeComponent) objArr[7], (TextView) objArr[10], (ImageView) objArr[3], (AppCompatImageView) objArr[5], (View) objArr[4], (ItemPriceBinding) objArr[1], (QuickAddButton) objArr[6], (TextView) objArr[9]);
        setContainedBinding(this.atacarejoPriceContent);
        this.key = (ConstraintLayout) objArr[0];
        this.key.setTag(null);
        setContainedBinding(this.priceContent);
        setRootTag(view);
        // This is the last step, so every field is assigned before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full-rebind request replaces any partial bits. Both children are invalidated as
            // well, then one rebind is requested for this binding.
            this.id = 4;
        }
        this.priceContent.invalidateAll();
        this.atacarejoPriceContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.id != 0) {
                return true;
            }
        }
        // Returns true if this binding or either child has pending work; priceContent is checked
        // before atacarejoPriceContent.
        if (this.priceContent.hasPendingBindings()) {
            return true;
        }
        return this.atacarejoPriceContent.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing first means a notification arriving while the children execute leaves a
            // nonzero flag for the next pass.
            this.id = 0;
        }
        executeBindingsOn(this.priceContent);
        executeBindingsOn(this.atacarejoPriceContent);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is atacarejoPriceContent, 1 priceContent; other ids are not observed here.
        if (i == 0) {
            return onChangePriceContent((PriceContentBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeStepperContent((ItemPriceBinding) obj, i2);
    }

    private boolean onChangePriceContent(PriceContentBinding priceContentBinding, int i) {
        // Other property ids fall through to false without changing the flags. Trace: with id at 4
        // after construction, a whole-binding change here gives 4 | 1 = 5, and executeBindings
        // later sets it to 0.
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
