/*
 * Implements DeliveryMethodsFragmentBinding for a layout with no variables, whose only observed
 * dependency is an included layout. mapBindings fills three slots: the root, the included
 * SingleTextBinding and the label. The private constructor hands them to the base, adopts the
 * child and marks everything dirty. Change reports from the child flow through onFieldChange into
 * onChangeIncludedViewModel, which sets bit 0 of dirtyFlags. Invalidation, pending checks, the
 * lifecycle owner and execution also reach the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BindingVariables;
import app.ui.binding4.SingleTextBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class DeliveryMethodsSectionBinding extends DeliveryMethodsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under slot 0, the root, and its binding goes in slot 1; the size of 3
        // matches the three slots mapBindings is asked for.
        sIncludes.setIncludes(0, new String[]{"groceries_delivery_methods_unavailable_view"}, new int[]{1},
                new int[]{LayoutIds.GROCERIES_DELIVERY_METHODS_UNAVAILABLE_VIEW});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.DELIVERY_METHODS_LABEL, 2);
    }

    // bit 0: included binding changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;

    public DeliveryMethodsSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only the child's VIEW_MODEL property counts: it sets bit 0 and returns true, which makes
     * ViewDataBinding request a rebind. Any other property id returns false.
     */
    private boolean onChangeIncludedViewModel(SingleTextBinding IncludedViewModel, int fieldId) {
        if (fieldId == BindingVariables.VIEW_MODEL) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.unavailableView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 0 is replaced by bit 1, value 2.
            this.dirtyFlags = 1 << 1;
        }
        this.unavailableView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.unavailableView.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared before the child runs, so a change reported meanwhile sets a new bit
        // that stays pending.
        executeBindingsOn(this.unavailableView);
    }

    private DeliveryMethodsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding. Argument order
        // differs from slot order: the label comes from slot 2, the root container from slot 0 and
        // the include from slot 1.
        super(bindingComponent, root, 1, (TextView) bindings[2]

                , (ConstraintLayout) bindings[0]
                , (SingleTextBinding) bindings[1]
        );
        this.container.setTag(null);
        setContainedBinding(this.unavailableView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedViewModel((SingleTextBinding) variable, fieldId);
        }
        return false;
    }
}
