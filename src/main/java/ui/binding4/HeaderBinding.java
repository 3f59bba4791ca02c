/*
 * Abstract holder for the five views of the header layout, with no variables; inflate builds it
 * from CheckoutViewIds.header without a parent.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;

public abstract class HeaderBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView badgeText;
    public final android.view.View divider;

    /**
     * Each view is assigned once from the subclass that located it.
     */
    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView badgeText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.divider = divider;
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        // Passes the default component to the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false means no layout params are generated from a
        // parent, and the caller must add the view itself.
        return ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.header, null, false, component);
    }
}
