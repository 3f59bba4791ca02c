/*
 * Binds a layout whose root FrameLayout, slot 0, wraps one included address_list_item layout,
 * whose BaseInfoBinding is held in slot 1. Each of invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings acts on this binding's dirtyFlags and then forwards to the
 * included binding, so the two rebind as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BR;
import app.resources.Layouts;

public class AddressSectionBinding extends IncludedAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Two binding slots: the include sits inside the view in slot 0, and its binding is stored
        // in slot 1.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[]{"address_list_item"},
                new int[]{1}, new int[]{Layouts.address_list_item});
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout itemContainer;

    /**
     * Bit 0x2 marks a full invalidation and bit 0x1 a full change reported by the included
     * binding. The initial -1L keeps every bit set until the constructor's invalidateAll leaves
     * only 0x2.
     */
    private long dirtyFlags = -1L;

    public AddressSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                includedLayouts, viewsWithIds));
    }
    private AddressSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed-field slot, which onFieldChange handles as local field
        // 0, the included binding.
        super(bindingComponent, root, 1
                , (BaseInfoBinding) bindings[1]
        );
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.infoBinding);
        this.itemContainer = (FrameLayout) bindings[0];
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        this.infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding(
                        (BaseInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBinding(
            BaseInfoBinding ItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: after construction the flags are 0x2. A full change in the included
                // binding makes them 0x3, and executeBindings clears them to 0.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.infoBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
