/*
 * Binds an OrderItemUIModel to two included layouts: order_item becomes orderStatusView, an
 * OrderDetailHeaderBinding, and order_original_status becomes orderItemView, an
 * OrderStatusBinding. setOrderList stores the model and schedules a rebind. executeBindings passes
 * the whole model to orderStatusView and the model's original item to orderItemView, sets
 * orderItemView's visibility from whether that item exists, and then runs both children. The dirty
 * bits are 0x1 and 0x2 for changes reported by the two children, 0x4 for a new model and 0x8 for a
 * full invalidation.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.designsystem.binding.ViewExtensionsKt;

public class OrderListItemBinding extends OrderListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Include index 0 is the root; slots 1 and 2 receive the two included bindings, and no
        // view is mapped by id.
        sIncludes.setIncludes(0, new String[]{"order_item", "order_original_status"}, new int[]{1, 2}, new int[]{R.LayoutRes.order_item, R.LayoutRes.order_original_status});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public OrderListItemBinding(@NonNull DataBindingComponent bdgComp, @NonNull View root) {
        this(bdgComp, root, ViewDataBinding.mapBindings(bdgComp, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the header binding and 1 for the status binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (OrderStatusBinding) bindings[2]
                , (OrderDetailHeaderBinding) bindings[1]
        );
        // initialize components
        // views
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setContainedBinding(this.orderItemView);
        setContainedBinding(this.orderStatusView);
        setRootTag(root);
        // invalidate UI components
        invalidateAll();
    }

    /**
     * Local field 0 reports through here. Only the catch-all field id sets bit 0x1; any other id
     * returns false, so no rebind follows.
     */
    private boolean onChangeOrderItem(OrderDetailHeaderBinding orderItem, int fieldId) {
        if (fieldId == R.AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like onChangeOrderItem for local field 1, using bit 0x2.
     */
    private boolean onChangeOrderStatus(OrderStatusBinding orderStatus, int fieldId) {
        if (fieldId == R.AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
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
        // Both children are checked because their pending work runs only when this binding
        // executes them.
        if (orderStatusView.hasPendingBindings()) {
            return true;
        }
        if (orderItemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in the 0xc mask of executeBindings, so the next pass rereads the model and
            // pushes its values to both children again.
            mDirtyFlags = 0x8L;
        }
        orderStatusView.invalidateAll();
        orderItemView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderItem((OrderDetailHeaderBinding) object, fieldId);
            case 1:
                return onChangeOrderStatus((OrderStatusBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.orderStatusView.setLifecycleOwner(lifecycleOwner);
        this.orderItemView.setLifecycleOwner(lifecycleOwner);
    }

    // values
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (R.AttrRes.item == variableId) {
            setOrderList((app.bag.summary.OrderItemUIModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOrderList(@Nullable app.bag.summary.OrderItemUIModel orderItemModel) {
        this.orderList = orderItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(R.AttrRes.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.bag.summary.OrderItemUIModel orderListModel = orderList;
        app.bag.summary.SimpleOrderItemUIModel orderItemViewOriginalItem = null;
        boolean orderItemViewIsOriginalItemAvailable = false;

        // Mask 0xc is 0x4 (new model) plus 0x8 (full refresh). A change reported only by a child,
        // for example 0x1, skips the model read and the setters and just reruns the children. With
        // a null model the original item stays null and the availability flag is false.
        if ((dirtyFlags & 0xcL) != 0) {

            if (orderListModel != null) {
                // read orderList.originalItem
                orderItemViewOriginalItem = orderListModel.getOriginalItem();
            }

            // the original item view is shown only when there is an original item
            orderItemViewIsOriginalItemAvailable = orderItemViewOriginalItem != null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Children receive their values before they are executed below, so the same pass shows
            // the new data.
            this.orderItemView.setOrderItem(orderItemViewOriginalItem);
            ViewExtensionsKt.setVisible(this.orderItemView.getRoot(), orderItemViewIsOriginalItemAvailable);
            this.orderStatusView.setToolbarModel(orderListModel);
        }
        ViewDataBinding.executeBindingsOn(this.orderStatusView);
        ViewDataBinding.executeBindingsOn(this.orderItemView);
    }
}
