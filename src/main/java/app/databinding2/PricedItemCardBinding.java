/*
 * Binds a priced item card whose twelve slots include the root, one included LabelBinding and ten
 * id-mapped views, all handed to DishCardBinding's fields. The included dishInfo binding is
 * observed as local field 0 and linked as a contained binding. Invalidation, pending checks,
 * lifecycle owner and each binding pass therefore go first to this binding's flags and then to
 * dishInfo.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.core.toolkit.view.DishPrice;

public class PricedItemCardBinding extends DishCardBinding {
    /**
     * Sized to the twelve slots; only root index 0 carries an include.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);

    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;

    public PricedItemCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private PricedItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included binding. Arguments follow DishCardBinding's parameter
        // order, so for example the root container in slot 0 is passed second to last.
        super(bindingComponent, root, 1,
            (TextView) bindings[11],
            (LabelBinding) bindings[1],
            (TextView) bindings[8],
            (ImageView) bindings[2],
            (Barrier) bindings[9],
            (FrameLayout) bindings[5],
            (ImageView) bindings[6],
            (View) bindings[3],
            (TextView) bindings[4],
            (DishPrice) bindings[10],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[7]);
        setContainedBinding(dishInfo);
        // this.root names the field, not the root parameter that setRootTag receives next.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 marks a full rebind; 0x1 records a change reported by dishInfo.
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, since its views are bound by its own pass.
        dishInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean card still counts as pending while dishInfo has work queued.
        if (dishInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        dishInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is dishInfo; any other id is unknown and reports no change.
                return onChangeItemViewModel((LabelBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModel(LabelBinding itemViewModel, int fieldId) {
        // Only a change to all properties sets the flag; a single-property notification returns
        // false.
        if (fieldId == app.resources.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags are cleared first, so a change dishInfo raises during its pass sets a fresh
        // bit for the next one.
        executeBindingsOn(this.dishInfo);
    }

    static {
        includes.setIncludes(0, new String[] {"discovery_card_priced_item_delivery_info"},
            new int[] {1}, new int[] {app.resources.LayoutIds.discovery_card_priced_item_delivery_info});
        // Slots 2 to 11 map view ids; slot 1 is the include and slot 0 the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources.ViewIds.thumbnail, 2);
        viewsWithIds.put(app.resources.ViewIds.separator, 3);
        viewsWithIds.put(app.resources.ViewIds.info_text, 4);
        viewsWithIds.put(app.resources.ViewIds.image, 5);
        viewsWithIds.put(app.resources.ViewIds.image_overlay, 6);
        viewsWithIds.put(app.resources.ViewIds.detail_text, 7);
        viewsWithIds.put(app.resources.ViewIds.subtitle_text, 8);
        viewsWithIds.put(app.resources.ViewIds.barrier, 9);
        viewsWithIds.put(app.resources.ViewIds.price, 10);
        viewsWithIds.put(app.resources.ViewIds.item_title, 11);
    }
}
