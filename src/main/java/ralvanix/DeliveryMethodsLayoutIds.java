package ralvanix;

import br.com.miretec.R;

/**
 * Layout ids of the delivery method list's rows, under the names the bindings use.
 */
public final class DeliveryMethodsLayoutIds {
    private DeliveryMethodsLayoutIds() {
    }

    public static final int simple_item = R.layout.delivery_methods_simple_item;
    public static final int card_item = R.layout.delivery_methods_card_item;
    public static final int checkable_header = R.layout.delivery_methods_checkable_header;
    public static final int checkable_item = R.layout.delivery_methods_checkable_item;
    public static final int list_screen = R.layout.list_screen;
}
