/*
 * Typed view holder for the order summary layout, exposing its ten views as public fields. The
 * inflate methods go through the data-binding runtime. OrderSummaryBindingImpl supplies each view
 * from its mapped slot and binds no variables.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import deliveryres.LayoutRes;

public abstract class OrderSummaryBinding2 extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references in the
     * layout.
     */
    public final Group group;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView price;

    public final AppCompatTextView quantity;

    public final AppCompatTextView description;

    /**
     * The root of the layout. OrderSummaryBindingImpl passes the view from slot 0, which
     * mapBindings fills with the root.
     */
    public final ConstraintLayout container;

    /**
     * A ConstraintLayout Barrier, which positions itself at the outer edge of the views it
     * references so that others can align to it.
     */
    public final Barrier barrier;

    public final AppCompatTextView action;

    protected OrderSummaryBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, AppCompatTextView title, Group group, AppCompatTextView subtitle, AppCompatTextView price, AppCompatTextView quantity, AppCompatTextView description, ConstraintLayout container, Barrier barrier, AppCompatTextView action) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.group = group;
        this.subtitle = subtitle;
        this.price = price;
        this.quantity = quantity;
        this.description = description;
        this.container = container;
        this.barrier = barrier;
        this.action = action;
    }

    /**
     * Uses the default binding component. The deprecated four-argument overload does the same
     * inflation with an explicit component.
     */
    public static OrderSummaryBinding2 inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderSummaryBinding2 inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // The cast only succeeds if the runtime builds an OrderSummaryBinding2 for
        // LayoutRes.orderSummary.
        return (OrderSummaryBinding2) inflateInternal(inflater, LayoutRes.orderSummary, root, attachToRoot, component);
    }
}
