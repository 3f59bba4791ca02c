/*
 * Declares an icon, three text views and an included SimpleToolbarBinding for a subclass binding.
 * The constructor stores each given view in a final field. It declares no variables, setters or
 * inflate methods.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding10.SimpleToolbarBinding;

public abstract class ItemViewBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView actionView;

    public final SimpleToolbarBinding itemModel;

    protected ItemViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView titleView, TextView subtitleView, TextView actionView, SimpleToolbarBinding itemModel) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.itemModel = itemModel;
    }
}
