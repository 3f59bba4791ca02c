/*
 * Abstract data-binding base for an item with title, subtitle and footer text views, a
 * LinearLayout container and an icon. Its static methods inflate the layout and return the binding
 * that the data-binding runtime creates for it.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import layouts.LayoutIds;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public final LinearLayout container;

    public final ImageView iconView;

    public final TextView footerText;

    protected ItemSummaryBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, LinearLayout container, ImageView iconView, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.iconView = iconView;
        this.footerText = footerText;
    }

    public static ItemSummaryBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * It inflates with no parent and attachToParent false, so the caller receives a detached root
     * and must add it to a hierarchy itself. The cast assumes the runtime maps this layout to an
     * ItemSummaryBinding subclass.
     */
    @Deprecated
    public static ItemSummaryBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return (ItemSummaryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.waiting_address_map, null, false, bindingComponent);
    }
}
