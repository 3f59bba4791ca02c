/*
 * Concrete binding whose root FrameLayout holds a single included row layout with its own
 * DropDownPairBinding. The parent keeps two dirty bits: bit 2 from invalidateAll, and bit 1 when
 * the child reports a change. executeBindings clears both and then runs the child's pending
 * bindings. Pending-state checks, invalidation and the lifecycle owner are all forwarded to the
 * child so it stays in step with the parent.
 */
package app.databinding2;

import app.resources.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import ui.binding2.DropDownPairBinding;

public class GroceriesDeliveryMethodsBinding extends ContentFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One include is placed inside slot 0, and its binding goes to slot 1. No view is looked
        // up by id alone, so sViewsWithIds is null and mapBindings needs just two slots.
        sIncludes.setIncludes(
                0,
                new String[]{"merchant_menu_groceries_delivery_methods_row"},
                new int[]{1},
                new int[]{AppResources.LayoutIds.merchant_menu_groceries_delivery_methods_row}
        );
        sViewsWithIds = null;
    }


    // dirty flag
    private long dirtyFlags = -1L;

    public GroceriesDeliveryMethodsBinding(@NonNull
                                           DataBindingComponent bindingComponent,
                                           @NonNull
                                                   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Reacts only to the all-properties id; a single-property change returns false, so no rebind
     * is requested. Example: flags of 0 after a pass become 1 here, and hasPendingBindings turns
     * true.
     */
    private boolean onChangeViewModel(DropDownPairBinding instance, int instanceResId) {
        if (instanceResId == AppResources.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 2;
        }
        // The child is invalidated before requestRebind so that its work is already marked when
        // the parent's pass calls executeBindingsOn.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(content);
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object observable, int fieldId) {
        switch (fieldIndex) {
            case 0 -> {
                return onChangeViewModel((DropDownPairBinding) observable, fieldId);
            }
        }
        return false;
    }

    private GroceriesDeliveryMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, matching the single case (index 0) in onFieldChange.
        super(bindingComponent, root, 1, (FrameLayout) bindings[0], (DropDownPairBinding) bindings[1]);
        this.container.setTag(null);
        setContainedBinding(content);
        setRootTag(root);
        invalidateAll();
    }
}
