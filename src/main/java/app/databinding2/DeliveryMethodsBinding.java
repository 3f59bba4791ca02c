/*
 * Binds a layout that holds a header text and one included layout, and tracks whether either needs
 * rebinding. The public constructor lets the library collect three slots from the view tree, and
 * the private one casts them into the base class's fields. Every later call fans out:
 * invalidation, pending checks, lifecycle owner and binding passes each touch this binding's flags
 * and then the included deliveryMethods binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DeliveryMethodsBinding extends UnavailableBinding {
    /**
     * Sized to three slots: the root, the included layout and the header text.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);

    private static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll resets it.
     */
    private long dirtyFlags = -1L;

    public DeliveryMethodsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private DeliveryMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the header text, slot 0 the root container and slot 1 the included binding, as
        // the static tables map them. The 1 is the single observed field, which is the included
        // binding.
        super(bindingComponent, root, 1, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TitleBinding) bindings[1]);
        container.setTag(null);
        // Links the included binding to this one so its rebinds are driven from here.
        setContainedBinding(deliveryMethods);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is left for changes reported by the
                // included binding.
                dirtyFlags = 0x2L;
        }
        deliveryMethods.invalidateAll();
        requestRebind();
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deliveryMethods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryMethods((TitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDeliveryMethods(TitleBinding DeliveryMethods, int fieldId) {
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
            // Flags are cleared before the included binding runs, so a change it reports meanwhile
            // sets a new bit for the next pass instead of being lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(this.deliveryMethods);
    }

    static {
        // Slot 1 of root index 0 holds the included layout, which is why bindings[1] is cast to
        // TitleBinding.
        includes.setIncludes(0, new String[] {"delivery_methods_unavailable_view"},
            new int[] {1}, new int[] {app.resources.LayoutIds.delivery_methods_unavailable_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources.ViewIds.header_text, 2);
    }
}
