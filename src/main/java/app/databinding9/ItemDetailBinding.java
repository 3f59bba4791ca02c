/*
 * Declares the public views of an item detail layout (a container, an icon ImageView and TextViews
 * for title, subtitle and price) and static inflate methods. The container is separate from the
 * layout root: ItemDetailBindingImpl keeps the root in its own private field.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.BindingVariables;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView titleText;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView priceText;

    protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout container
        , TextView titleText
        , ImageView iconView
        , TextView subtitleText
        , TextView priceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument variant with the default binding component. With a
        // non-null root and attachToRoot false, the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemDetailBinding)ViewDataBinding.inflateInternal(inflater, BindingVariables.d, root, attachToRoot, bindingComponent);
    }
}
