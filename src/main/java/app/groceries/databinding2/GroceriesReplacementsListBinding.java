/*
 * Concrete binding for the replacement items list. The layout has no variables, so the binding
 * only keeps its included item binding in step. Pending checks, invalidation, the lifecycle owner
 * and executeBindings are passed on to item after this binding's own flags are handled. A change
 * reported by item comes back through onFieldChange with local field 0 and sets bit 0x1, which
 * marks the list as pending.
 */
package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import replacementitems.BindingVariables;
import replacementitems.GroceriesLayouts;
import replacementitems.GroceriesViewIds;

public class GroceriesReplacementsListBinding extends GroceriesReplacementsListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Bit 0x1 means the item changed and bit 0x2 a full invalidation. The value -1 marks
     * everything pending until the first pass.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 is the included item binding; the mapped views take slots 2 to 6.
        includedLayouts.setIncludes(0, new String[]{"groceries_replacement_items_description_item"}, new int[]{1}, new int[]{GroceriesLayouts.groceries_replacement_items_description_item});
        viewIdsMap.put(GroceriesViewIds.divider, 2);
        viewIdsMap.put(GroceriesViewIds.text_empty, 3);
        viewIdsMap.put(GroceriesViewIds.recycler_view, 4);
        viewIdsMap.put(GroceriesViewIds.container, 5);
        viewIdsMap.put(GroceriesViewIds.button_search, 6);
    }

    public GroceriesReplacementsListBinding(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads slots 0 to 6 by index, so the seven slots must agree with
        // includedLayouts and viewIdsMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The list counts as pending while the included item has work, even when this binding's
        // flags are clear.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 sets only the invalidation bit. item.invalidateAll below marks the child
            // separately.
            dirtyFlags = 2;
        }
        item.invalidateAll();
        requestRebind();
    }

    private boolean onChangeItem(GroceriesItemBaseBinding Item, int fieldId) {
        // Only the catch-all field id marks the item dirty; other ids return false.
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
                return onChangeItem((GroceriesItemBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included item the same lifecycle owner, so its LiveData observers follow this
        // list.
        this.item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are never read here. Clearing them and running item's pending bindings is the
        // whole pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(item);
    }

    private GroceriesReplacementsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the slot onFieldChange uses for item. Slot 5 becomes container,
        // slot 2 divider, slot 1 item, slot 3 the empty text, slot 4 the RecyclerView and slot 6
        // the search button.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (View) bindings[2]
            , (GroceriesItemBaseBinding) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (Button) bindings[6]
            );
        setContainedBinding(item);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
