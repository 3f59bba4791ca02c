/*
 * Abstract binding for a single order item row: it holds the name and quantity text views and one
 * bindable OrderItem, which a subclass sets through setItem.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.order.delivery.commons.domain.model.OrderItem;
import resource.ids.LayoutIds;

public abstract class OrderItemBinding extends ViewDataBinding {
    public final AppCompatTextView name;
    public final AppCompatTextView quantity;
    protected OrderItem item;

    protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView name, AppCompatTextView quantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.quantity = quantity;
    }

    public abstract void setItem(OrderItem orderItem);

    /**
     * Passes the parent and the attach flag through, so a list adapter can inflate with its parent
     * and false to get layout params without attaching. The default DataBindingUtil component is
     * used.
     */
    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (OrderItemBinding) inflateInternal(inflater, LayoutIds.orderItem, root, attachToRoot, component);
    }
    /**
     * Returns null until setItem has stored an item.
     */
    public OrderItem getItem() {
        return item;
    }
}
