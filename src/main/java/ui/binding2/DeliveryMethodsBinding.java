/*
 * Binds a layout whose root LinearLayout contains two included layouts, and passes all binding
 * work to their child bindings instead of setting view values itself. The constructor maps three
 * view slots, hands the two includes to the base class and registers them as contained bindings.
 * Dirty bit 0x1 marks a change reported by secondChild, 0x2 one from firstChild, and 0x4 a full
 * invalidation. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * forward to both children, so callers only drive this parent.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res.ids2.CatalogLayoutIds;
import app.res.ids2.DimenIds;

public class DeliveryMethodsBinding extends SectionContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and the two named layouts fill slots 1 and 2 in the same order as
        // the layout id array, so reordering one array without the other would hand the wrong
        // binding to the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"merchant_delivery_unavailable_view", "merchant_delivery_method_row"}, new int[]{1, 2}, new int[]{CatalogLayoutIds.merchant_delivery_unavailable_view, CatalogLayoutIds.merchant_delivery_method_row});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public DeliveryMethodsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeliveryMethodsBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes firstChild and slot 1 becomes secondChild; the 2 is the number of local
        // fields, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2, (AbstractDropDownPairBinding) bindings[2], (AbstractCardBinding) bindings[1]);
        // A contained child hands its rebind requests to this binding instead of scheduling its
        // own.
        setContainedBinding(firstChild);
        this.rootLayout = (LinearLayout) bindings[0];
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        setContainedBinding(secondChild);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are queried outside the lock, so a child with pending work keeps this binding
        // reported as pending even when its own flags are zero.
        if (secondChild.hasPendingBindings()) {
            return true;
        }
        if (firstChild.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        secondChild.invalidateAll();
        firstChild.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is secondChild and 1 is firstChild; any other id marks nothing and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeSecondChild((AbstractCardBinding) object, fieldId);
            case 1:
                return onChangeFirstChild((AbstractDropDownPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondChild(AbstractCardBinding SecondChild, int fieldId) {
        if (fieldId == DimenIds.startAngle) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstChild(AbstractDropDownPairBinding FirstChild, int fieldId) {
        if (fieldId == DimenIds.startAngle) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because no branch depends on them; both
            // children are executed on every pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(secondChild);
        executeBindingsOn(firstChild);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondChild.setLifecycleOwner(lifecycleOwner);
        firstChild.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
