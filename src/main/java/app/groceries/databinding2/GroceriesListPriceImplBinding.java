/*
 * Concrete binding for the list price layout. The layout has no variables of its own; it only
 * hosts two included bindings, for the regular price and the atacarejo price. The constructor maps
 * the inflated views into a slot array, hands the slots to the base class, links both children to
 * this binding and starts with a full invalidation. Later dirty flags, pending checks, lifecycle
 * owner changes and executeBindings are each passed on to the two children, so one rebind of this
 * binding refreshes both.
 */
package app.groceries.databinding2;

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

import app.groceries.resources.BindingVariables;
import app.groceries.resources.GroceriesViewIds;
import app.ui.binding10.QuadTextBaseBinding;
import app.resource.ids.GroceriesAndroidIds;
import bindings.ItemPriceBinding;
import br.com.miretec.groceries.android.button.GroceriesExchangeComponent;
import searchlayouts.GroceriesSearchModuleIds;

public class GroceriesListPriceImplBinding extends GroceriesListPriceBinding {

    /**
     * Describe where mapBindings puts each view: included layouts go in the slots named in
     * INCLUDES, and views matched by id go in the slots given in VIEW_IDS.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    /**
     * Dirty bits: 0x1 means the price child changed, 0x2 means the atacarejo child changed, and
     * 0x4 means a full invalidation. The initial -1 sets every bit until the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // The 10 here must match the array size passed to mapBindings below, because the slots run
        // from 0 to 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The two included layouts sit inside the root view (slot 0) and are stored in slots 1 and
        // 2, in the same order as the layout names and layout ids.
        INCLUDES.setIncludes(0, new String[]{"price_content", "groceries_list_atacarejo_price_content"},
                new int[]{1, 2},
                new int[]{GroceriesSearchModuleIds.price_content, GroceriesAndroidIds.groceries_list_atacarejo_price_content});
        VIEW_IDS = new SparseIntArray();
        // Plain views are matched by id into slots 3 through 9. The constructor casts each slot to
        // the type it expects, so a slot number changed here must also be changed there.
        VIEW_IDS.put(GroceriesViewIds.listPriceIconImage, 3);
        VIEW_IDS.put(GroceriesViewIds.listPriceDivider, 4);
        VIEW_IDS.put(GroceriesViewIds.listPriceCloseIcon, 5);
        VIEW_IDS.put(GroceriesViewIds.listPriceExchange, 6);
        VIEW_IDS.put(GroceriesViewIds.listPriceBarrier, 7);
        VIEW_IDS.put(GroceriesViewIds.listPriceSubtitle, 8);
        VIEW_IDS.put(GroceriesViewIds.listPriceTitle, 9);
    }

    public GroceriesListPriceImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private GroceriesListPriceImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the count of observable local fields, which matches the two ids (0 and 1)
        // handled in onFieldChange.
        super(bindingComponent, root, 2, (ItemPriceBinding) bindings[1], (Barrier) bindings[7], (GroceriesExchangeComponent) bindings[6],
                (TextView) bindings[9], (ImageView) bindings[3], (AppCompatImageView) bindings[5],
                (View) bindings[4], (QuadTextBaseBinding) bindings[2], (TextView) bindings[8]);
        // Registers each included binding as a child of this one, so that the child's changes and
        // rebinds are routed through this parent.
        setContainedBinding(this.priceContent);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping, so the view is not treated as unbound if it
        // is mapped again later.
        this.rootLayout.setTag(null);
        setContainedBinding(this.atacarejoPriceContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending child bits are replaced by the
            // full-invalidation bit. Both children are then invalidated directly.
            this.dirtyFlags = 0x4;
        }
        this.atacarejoPriceContent.invalidateAll();
        this.priceContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work when this binding has any dirty bit set or when either child
            // has pending work. The children are checked only after the lock has been released.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.atacarejoPriceContent.hasPendingBindings()) {
            return true;
        }
        return this.priceContent.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.atacarejoPriceContent.setLifecycleOwner(lifecycleOwner);
        this.priceContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables of its own, so no id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the price child and id 1 is the atacarejo child. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangePriceContent((ItemPriceBinding) object, fieldId);
            case 1:
                return onChangeAtacarejoPriceContent((QuadTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePriceContent(ItemPriceBinding PriceContent, int fieldId) {
        // Only the catch-all field id marks the child dirty. Returning false for a specific field
        // tells the library that no rebind is needed for it.
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAtacarejoPriceContent(QuadTextBaseBinding AtacarejoPriceContent, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Example: after invalidateAll the flags are 0x4, and a price change ORs in 0x1 to
            // give 0x5. This method sets them back to 0 without reading them, because there is
            // nothing of its own to bind, and then runs both children's bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.atacarejoPriceContent);
        executeBindingsOn(this.priceContent);
    }

}
