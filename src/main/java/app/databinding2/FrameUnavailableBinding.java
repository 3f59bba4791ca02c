/*
 * Implements FrameContainerBinding2 for a layout with no variables, whose only dependency is an
 * included layout. mapBindings fills two slots: the root FrameLayout and the included
 * TitleBinding. The private constructor stores them, adopts the child as a contained binding and
 * invalidates everything. A VIEW_MODEL change on the child sets bit 0, and invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BindingVariables;
import app.resources.LayoutIds;

public class FrameUnavailableBinding extends FrameContainerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"delivery_methods_unavailable_view"}, new int[]{1},
                new int[]{LayoutIds.DELIVERY_METHODS_UNAVAILABLE_VIEW});
        // No view is looked up by id: slot 0 is the root and slot 1 comes from the include, so two
        // slots and a null id map are enough.
        sViewsWithIds = null;
    }

    // bit 0: included binding changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;

    public FrameUnavailableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Returning true for VIEW_MODEL makes ViewDataBinding schedule a rebind; other property ids
     * are ignored and return false.
     */
    private boolean onChangeIncludedViewModel(TitleBinding IncludedViewModel, int fieldId) {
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
        // Reached only when this binding's own flags are 0; the child is queried outside the lock.
        if (this.unavailableView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        executeBindingsOn(this.unavailableView);
    }

    private FrameUnavailableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[0]

                , (TitleBinding) bindings[1]
        );
        this.container.setTag(null);
        // Routes the child's rebind requests through this parent, which runs them via
        // executeBindingsOn.
        setContainedBinding(this.unavailableView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedViewModel((TitleBinding) variable, fieldId);
        }
        return false;
    }
}
