/*
 * Exposes the detail layout's views, including the binding of its included error-state layout, as
 * public final fields and inflates the layout without a parent. The concrete subclass maps the
 * views and hands them to the constructor.
 */
package databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.designsystem.binding.ActionButtonBinding;
import resources.layout;

public abstract class DetailBinding extends ViewDataBinding {
    /**
     * The included layout's binding object rather than a plain view, so the error state's own
     * views are reached through it.
     */
    public final ActionButtonBinding errorState;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView badgeText;

    public final TextView footerText;

    public final TextView priceText;

    public final TextView subtitle;

    /**
     * A subclass must pass the arguments in this order: title, icon, error state, container,
     * subtitle, price, footer, badge.
     */
    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ImageView icon, ActionButtonBinding errorState, ConstraintLayout container,
            TextView subtitle, TextView priceText, TextView footerText, TextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.errorState = errorState;
        this.container = container;
        this.subtitle = subtitle;
        this.priceText = priceText;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    public static DetailBinding inflate(LayoutInflater inflater) {
        return DetailBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailBinding inflate(LayoutInflater inflater,
            Object _bindingComponent) {
        // The cast narrows the result of inflateInternal to this type; a null parent and
        // attachToRoot false leave attaching the view to the caller.
        return (DetailBinding) ViewDataBinding.inflateInternal(inflater, layout.detail, null, false, _bindingComponent);
    }
}
