/*
 * Base for the order_list layout binding: two included bindings and one bindable OrderItemUIModel.
 * OrderListItemBinding maps the included layouts into the fields and implements setOrderList. The
 * static inflate methods inflate order_list and cast the result to this type, and getOrderList
 * returns the last stored model.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OrderListBinding extends ViewDataBinding {

    // UiModel
    @Bindable
    protected app.bag.summary.OrderItemUIModel orderList;
    // Components
    @NonNull
    public final OrderStatusBinding orderItemView;
    @NonNull
    public final OrderDetailHeaderBinding orderStatusView;

    /**
     * Takes the included bindings in field order: OrderStatusBinding first and
     * OrderDetailHeaderBinding second, as the parameter types require.
     */
    protected OrderListBinding(Object bdgComp, View root, int localFieldCount,
                               OrderStatusBinding orderItemView,
                               OrderDetailHeaderBinding orderStatusView) {
        super(bdgComp, root, localFieldCount);
        this.orderItemView = orderItemView;
        this.orderStatusView = orderStatusView;
    }

    public abstract void setOrderList(@Nullable app.bag.summary.OrderItemUIModel orderList);

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bdgComp) {
        // The cast succeeds only if the binding created for order_list is this type or a subclass
        // of it.
        return (OrderListBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutRes.order_list, root, attachToRoot, bdgComp);
    }
    public app.bag.summary.OrderItemUIModel getOrderList() {
        return orderList;
    }
}
