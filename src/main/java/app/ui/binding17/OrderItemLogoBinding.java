package app.ui.binding17;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the included order_item_logo layout: its logo text and image. The order item
 * bindings that include it use only what every binding has (pending bindings, lifecycle owner).
 */
public abstract class OrderItemLogoBinding extends ViewDataBinding {

    public final TextView logoText;

    public final ImageView logoImage;

    protected OrderItemLogoBinding(Object bindingComponent, View root, int localFieldCount,
            TextView logoText, ImageView logoImage) {
        super(bindingComponent, root, localFieldCount);
        this.logoText = logoText;
        this.logoImage = logoImage;
    }
}
