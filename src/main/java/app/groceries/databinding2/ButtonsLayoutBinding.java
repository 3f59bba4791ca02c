/*
 * Abstract data-binding class for the buttons_layout resource, exposing its twelve views as public
 * final fields. inflate uses the default binding component and inflates without a parent, so the
 * root is not attached and gets no parent layout params; the caller must add it to a view group. A
 * concrete subclass, such as ScrollableLayoutBinding, fills the fields from the views it maps.
 */
package app.groceries.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import groceriesresources.GroceriesLayouts;

/** Binding for a layout with a button, texts, images and a switch. */
public abstract class ButtonsLayoutBinding extends ViewDataBinding {

    public final Button button;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView quantityText;
    public final ImageView thumbnail;
    public final View dividerView;
    public final View separatorView;
    public final TextView labelText;
    public final TextView valueText;
    public final Switch toggle;
    public final ImageView badge;

    /**
     * Only stores the views it is given. The subclass decides which inflated view goes into which
     * field, and localFieldCount is the number of observable fields it tracks.
     */
    protected ButtonsLayoutBinding(Object bindingComponent, View root, int localFieldCount, Button button, TextView titleText, TextView subtitleText, TextView priceText, TextView quantityText, ImageView thumbnail, View dividerView, View separatorView, TextView labelText, TextView valueText, Switch toggle, ImageView badge) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.thumbnail = thumbnail;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.toggle = toggle;
        this.badge = badge;
    }

    public static ButtonsLayoutBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonsLayoutBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return inflateInternal(
                inflater,
                GroceriesLayouts.buttons_layout,
                null,
                false,
                bindingComponent);
    }
}
