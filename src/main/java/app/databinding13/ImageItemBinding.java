/*
 * Base binding for a layout whose one public view is an AppCompatImageView. It holds the
 * OrderListItem.WaitingPixPaymentOrder variable that subclasses bind.
 */
package app.databinding13;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import order.model.OrderListItem;

public abstract class ImageItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView imageView;
    // variables
    protected OrderListItem.WaitingPixPaymentOrder item;

    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * ImageTextItemBinding implements this by storing the item, setting its dirty bit and
     * requesting a rebind.
     */
    public abstract void setItem(@Nullable OrderListItem.WaitingPixPaymentOrder Item);


    /**
     * Returns whatever was last stored, including null.
     */
    public OrderListItem.WaitingPixPaymentOrder getItem() {
        return item;
    }
}
