/*
 * Binds a ConstraintLayout root that contains one included layout, whose binding is the inherited
 * emptyItem, plus a title and a recycler view found by id. The constructor maps four slots, links
 * emptyItem as a contained binding, tags the root and marks everything dirty. dirtyFlags, guarded
 * by this object's lock, uses bit 1 for a full rebind and bit 0 for a change reported by
 * emptyItem. Invalidation, the lifecycle owner and binding execution are forwarded to emptyItem,
 * and pending work in either one counts as pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

import resources.BindingVariables;
import resources.LayoutIds;
import resources.ViewIds;

public class VoucherListIncludeBinding extends VoucherCardListBinding {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    private long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets the flags to bit 1 rather than ORing it in, and emptyItem is invalidated
            // alongside so both rebind.
            dirtyFlags = 2L;
        }
        emptyItem.invalidateAll();
        requestRebind();
    }

    private boolean onChangeEmptyBinding(CardRadioBinding emptyBinding, int fieldId) {
        // Only the catch-all field id sets bit 0; any other id returns false.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs emptyItem's pending bindings right away, as part of this binding's pass.
        ViewDataBinding.executeBindingsOn(emptyItem);
    }

    public VoucherListIncludeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root at 0, the include at 1, voucher_title at 2 and voucher_recycler
        // at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private VoucherListIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, emptyItem, which onFieldChange receives as
        // local id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (NestedScrollableRecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (CardRadioBinding) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Makes emptyItem's rebind requests go through this binding.
        setContainedBinding(emptyItem);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBinding((CardRadioBinding) object, fieldId);
        }
        return false;
    }
    static {
        // the empty item layout is included at binding index 1
        includedLayouts = new IncludedLayouts(4);
        // The first argument 0 places the include inside the root at slot 0.
        includedLayouts.setIncludes(0, new String[] {"voucher_card_list_empty_item"}     , new int[] {1}     , new int[] {LayoutIds.voucher_card_list_empty_item}
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.voucher_title, 2);
        viewIdMap.put(ViewIds.voucher_recycler, 3);
    }
}
