/*
 * Concrete binding for the item row. Its layout has no variables of its own, so its work is
 * managing the included low stock tag binding. Invalidation, pending checks, the lifecycle owner
 * and executeBindings are each passed on to lowStockTag after this binding's own flags are
 * handled. A change reported by the child arrives through onFieldChange with local field 0 and
 * sets bit 0x1, which only marks the row as pending. The static block fixes the nine-slot layout
 * of the bindings array that the private constructor reads.
 */
package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding10.ImageBaseBinding;
import replacementitems.BindingVariables;
import replacementitems.GroceriesViewIds;
import app.resource.ids.GroceriesAndroidIds;

public class GroceriesItemBinding extends GroceriesItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Bit 0x1 marks a change in lowStockTag and bit 0x2 a full invalidation. The value -1 means
     * everything is pending before the first pass.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // 9 is the bindings array size. Slot 1 holds the included tag binding, and slots 2 to 8
        // hold the mapped view ids.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"groceries_items_plugin_tag_low_stock"}, new int[]{1}, new int[]{GroceriesAndroidIds.groceries_items_plugin_tag_low_stock});
        viewIdsMap.put(GroceriesViewIds.name_text, 2);
        viewIdsMap.put(GroceriesViewIds.quantity_text, 3);
        viewIdsMap.put(GroceriesViewIds.image_thumbnail, 4);
        viewIdsMap.put(GroceriesViewIds.quantity_container, 5);
        viewIdsMap.put(GroceriesViewIds.stepper, 6);
        viewIdsMap.put(GroceriesViewIds.divider, 7);
        viewIdsMap.put(GroceriesViewIds.item_price, 8);
    }

    public GroceriesItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 holds the root, slot 1 the included tag binding, and slots 2 to 8 the
        // views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A row also counts as pending while the included binding still has work, even when its
        // own flags are clear.
        if (lowStockTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidates the child too, so one call also refreshes the included tag.
            dirtyFlags = 2;
        }
        lowStockTag.invalidateAll();
        requestRebind();
    }

    private boolean onChangeLowStockTag(ImageBaseBinding Tag, int fieldId) {
        // Only the catch-all field id counts. Any other field id reported by the child is ignored,
        // and the method returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLowStockTag((ImageBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData inside the included binding is observed with the same
        // lifecycle.
        this.lowStockTag.setLifecycleOwner(lifecycleOwner);
    }

    private GroceriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the included binding that onFieldChange expects.
        // Slot 7, the divider id, is passed as customItem.
        super(bindingComponent, root, 1
            , (View) bindings[7]
            , (ImageView) bindings[4]
            , (ImageBaseBinding) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        setContainedBinding(lowStockTag);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All flags are cleared without being read because the row binds nothing itself.
            // executeBindingsOn then runs the included binding's pending work.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(lowStockTag);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
