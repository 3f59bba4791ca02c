/*
 * Base binding for a layout with a status text view and an included OrderItemBinding2, driven by
 * one bindable SimpleOrderItemUIModel that is set through setOrderItem; OrderStatusRemovedBinding
 * implements it.
 */
package app.ui.binding17;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OrderStatusBinding extends ViewDataBinding {

    // UiModel
    @Bindable
    protected app.bag.summary.SimpleOrderItemUIModel orderStatus;
    // Components
    @NonNull
    public final OrderItemBinding2 orderItemRemoved;
    @NonNull
    public final TextView statusText;

    /**
     * The text view comes before the included binding here, unlike the field order; subclass casts
     * must follow this parameter order.
     */
    protected OrderStatusBinding(Object bdgComp, View root, int localFieldCount,
                                 TextView statusText,
                                 OrderItemBinding2 orderItemRemoved) {
        super(bdgComp, root, localFieldCount);
        this.orderItemRemoved = orderItemRemoved;
        this.statusText = statusText;
    }

    public abstract void setOrderItem(@Nullable app.bag.summary.SimpleOrderItemUIModel orderItem);
}
