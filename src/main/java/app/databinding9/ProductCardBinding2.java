/*
 * Declares the public views of a product card: a ConstraintLayout container, an icon, divider and
 * overlay Views, and four TextViews for title, subtitle, price and badge. It also provides static
 * inflate methods that build the layout through the data binding library. A subclass supplies the
 * mapped views to the constructor.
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

public abstract class ProductCardBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;
    public final View divider;
    public final ImageView icon;
    public final View overlay;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView badgeText;

    /**
     * Each field is final and set once here. The subclass decides which mapped slot feeds each
     * parameter.
     */
    protected ProductCardBinding2(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout container
        , View divider
        , ImageView icon
        , View overlay
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , TextView badgeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.overlay = overlay;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeText = badgeText;
    }

    public static ProductCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the layout identified by BindingVariables.o producing a subclass of
        // this type when inflateInternal builds its binding.
        return (ProductCardBinding2)ViewDataBinding.inflateInternal(inflater, BindingVariables.o, root, attachToRoot, bindingComponent);
    }
}
