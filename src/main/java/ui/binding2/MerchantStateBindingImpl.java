/*
 * Concrete merchant state binding whose root LinearLayout holds two included layouts and which
 * passes all binding work to their child bindings. Construction maps three slots, passes the
 * includes to the base class and registers each as contained. Bit 0x1 marks a change reported by
 * merchantStateContainer, 0x2 one from deliveryMethodContainer and 0x4 a full invalidation. Each
 * lifecycle, invalidation, pending check and execute call is forwarded to both children.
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

public class MerchantStateBindingImpl extends MerchantStateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Include slot 1 is the state view (merchantStateContainer) and slot 2 is the delivery row
        // (deliveryMethodContainer). Both are inside the root at index 0.
        sIncludes.setIncludes(0, new String[]{"merchant_state_view", "delivery_method_row"}, new int[]{1, 2}, new int[]{CatalogLayoutIds.merchant_state_view, CatalogLayoutIds.delivery_method_row});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public MerchantStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MerchantStateBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 fills deliveryMethodContainer and slot 1 merchantStateContainer; the 2 local
        // fields cover the two children handled in onFieldChange.
        super(bindingComponent, root, 2, (DropDownPairBinding) bindings[2], (CardGuidelineBinding) bindings[1]);
        // A contained child hands its rebind requests to this binding instead of scheduling its
        // own.
        setContainedBinding(deliveryMethodContainer);
        this.rootLayout = (LinearLayout) bindings[0];
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        setContainedBinding(merchantStateContainer);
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
        // A child with its own pending work keeps this binding pending even when this binding's
        // flags are zero.
        if (merchantStateContainer.hasPendingBindings()) {
            return true;
        }
        if (deliveryMethodContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Both children are invalidated before requestRebind, so the pass that follows executes
        // fresh bindings for each of them.
        merchantStateContainer.invalidateAll();
        deliveryMethodContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to merchantStateContainer's handler and 1 to
        // deliveryMethodContainer's; any other id marks nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSecondChild((CardGuidelineBinding) object, fieldId);
            case 1:
                return onChangeFirstChild((DropDownPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondChild(CardGuidelineBinding SecondChild, int fieldId) {
        // Only a change reported with field id DimenIds.startAngle sets 0x1; any other id is
        // ignored.
        if (fieldId == DimenIds.startAngle) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstChild(DropDownPairBinding FirstChild, int fieldId) {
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
            // Flags are reset without being read because every pass executes both children
            // unconditionally.
            dirtyFlags = 0;
        }
        executeBindingsOn(merchantStateContainer);
        executeBindingsOn(deliveryMethodContainer);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        merchantStateContainer.setLifecycleOwner(lifecycleOwner);
        deliveryMethodContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
