/*
 * Forwards one SimpleOrderItemUIModel to an included order_item_removed binding. setOrderItem
 * stores the model, sets bit 0x2 and schedules a rebind. executeBindings hands the model to the
 * child's setOrderItemModel and then runs the child. Bit 0x1 records a change reported by the
 * child and 0x4 a full invalidation; the status text is mapped but never written.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class OrderStatusRemovedBinding extends OrderStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 1 holds the included binding; status_text is found by id in slot 2.
        sIncludes.setIncludes(0, new String[]{"order_item_removed"}, new int[]{1}, new int[]{R.LayoutRes.order_item_removed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.status_text, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public OrderStatusRemovedBinding(@NonNull DataBindingComponent bdgComp, @NonNull View root) {
        this(bdgComp, root, ViewDataBinding.mapBindings(bdgComp, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderStatusRemovedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (OrderItemBinding2) bindings[1]
        );
        // initialize components
        // views
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers the included binding as this binding's child, so its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.orderItemRemoved);
        setRootTag(root);
        // invalidate UI components
        invalidateAll();
    }

    private boolean onChangeOrderItemBinding(OrderItemBinding2 orderItemBinding, int fieldId) {
        if (fieldId == R.AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because it runs only from this
        // binding's executeBindings.
        if (orderItemRemoved.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in the 0x6 mask, so a full refresh sends the model to the child again even
            // if it has not changed.
            mDirtyFlags = 0x4L;
        }
        orderItemRemoved.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.orderItemRemoved.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderItemBinding((OrderItemBinding2) object, fieldId);
        }
        return false;
    }

    // values
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Uses the orderItem property id, whereas OrderItemDetailBinding and OrderListItemBinding
        // use item. A value of any other type throws ClassCastException at the cast.
        if (R.AttrRes.orderItem == variableId) {
            setOrderItem((app.bag.summary.SimpleOrderItemUIModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOrderItem(@Nullable app.bag.summary.SimpleOrderItemUIModel orderItemModel) {
        this.orderStatus = orderItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(R.AttrRes.orderItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.bag.summary.SimpleOrderItemUIModel orderStatusModel = orderStatus;

        // Bits 0x2 and 0x4 mean that the model changed or that everything is being refreshed. A
        // child-only change (0x1) skips the resend and just reruns the child. A null model is
        // passed on as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.orderItemRemoved.setOrderItemModel(orderStatusModel);
        }
        ViewDataBinding.executeBindingsOn(this.orderItemRemoved);
    }
}
