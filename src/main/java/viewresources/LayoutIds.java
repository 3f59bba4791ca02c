package viewresources;

import br.com.miretec.R;

/**
 * Layouts these bindings inflate, read from R.layout so they follow those resources.
 */
public final class LayoutIds {
    public static final int groceriesHeader = R.layout.groceries_header;
    public static final int list = R.layout.list;
    public static final int navLayout = R.layout.nav_layout;
    public static final int previousOrderItemContent = R.layout.previous_order_item_content;
}
