/*
 * Concrete binding for a layout that places a label and an included layout, which has its own
 * TitleBinding, inside a root ConstraintLayout. Its dirty bits cover both itself and the child:
 * invalidateAll marks bit 2 and invalidates the child, onFieldChange sets bit 1 when the child
 * reports a change, and executeBindings clears both and then runs the child's pending bindings in
 * the same pass. hasPendingBindings and setLifecycleOwner are also forwarded to the child, so
 * callers only need to talk to the parent.
 */
package app.databinding2;

import app.resources.AppResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DeliveryUnavailableBinding extends UnavailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) contains one include of delivery_methods_unavailable_view, and its
        // binding lands in slot 1. The array is sized 3 to match the slot count.
        sIncludes.setIncludes(
                0,
                new String[]{"delivery_methods_unavailable_view"},
                new int[]{1},
                new int[]{AppResources.LayoutIds.delivery_methods_unavailable_view}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.unavailable_label, 2);
    }

    // dirty flag
    private long dirtyFlags = -1L;

    public DeliveryUnavailableBinding(@NonNull
                                      DataBindingComponent bindingComponent,
                                      @NonNull
                                              View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change notification for every property (_all) marks bit 1. A notification for a
     * single property returns false and schedules nothing. Example: flags of 2 after invalidateAll
     * become 3 here, then 0 after executeBindings.
     */
    private boolean onChangeViewModel(TitleBinding instance, int instanceResId) {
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
        if (deliveryMethods.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 2;
        }
        deliveryMethods.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deliveryMethods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(deliveryMethods);
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object observable, int fieldId) {
        switch (fieldIndex) {
            case 0 -> {
                return onChangeViewModel((TitleBinding) observable, fieldId);
            }
        }
        return false;
    }

    private DeliveryUnavailableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the label, slot 0 the container, and slot 1 the included TitleBinding.
        super(bindingComponent, root, 1, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TitleBinding) bindings[1]);
        this.container.setTag(null);
        // Links the child to this binding before invalidateAll runs, so the child's rebind request
        // from invalidateAll is handled through the parent.
        setContainedBinding(deliveryMethods);
        setRootTag(root);
        invalidateAll();
    }
}
