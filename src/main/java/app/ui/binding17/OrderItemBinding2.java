/*
 * Base for the order_item_removed layout binding: four text views, an included
 * OrderItemLogoBinding and one bindable SimpleOrderItemUIModel. The static inflate methods inflate
 * that layout through ViewDataBinding and cast the result. OrderItemDetailBinding is the subclass
 * that maps the views and implements setOrderItemModel.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBinding2 extends ViewDataBinding {

    // UiModel
    @Bindable
    protected app.bag.summary.SimpleOrderItemUIModel orderItem;
    // Components
    @NonNull
    public final TextView titleText;
    /**
     * Holds the binding of an included layout rather than a view; the subclass registers it as a
     * contained binding and runs its bindings after writing its own views.
     */
    @NonNull
    public final OrderItemLogoBinding orderItemLogo;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;

    protected OrderItemBinding2(Object bdgComp, View root, int localFieldCount,
                                TextView titleText,
                                OrderItemLogoBinding orderItemLogo,
                                TextView subtitleText,
                                TextView priceText,
                                TextView statusText
    ) {
        super(bdgComp, root, localFieldCount);
        this.titleText = titleText;
        this.orderItemLogo = orderItemLogo;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    /**
     * Implementations store the model in orderItem and schedule a rebind; OrderItemDetailBinding
     * accepts null and then writes null text to its views.
     */
    public abstract void setOrderItemModel(@Nullable app.bag.summary.SimpleOrderItemUIModel orderItem);

    @NonNull
    public static OrderItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bdgComp) {
        return (OrderItemBinding2) ViewDataBinding.inflateInternal(inflater, R.LayoutRes.order_item_removed, root, attachToRoot, bdgComp);
    }
}
