package app.ui.binding17;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding of the included order_item_logo layout: its logo text (titleView) and image
 * (iconView). The order item header binding holds the same include as its IconTextBaseBinding,
 * so this type is that one, under the name the order item bindings use.
 */
public abstract class OrderItemLogoBinding extends IconTextBaseBinding {

    protected OrderItemLogoBinding(Object bindingComponent, View root, int localFieldCount,
            TextView logoText, ImageView logoImage) {
        super(bindingComponent, root, localFieldCount, logoText, logoImage);
    }
}
