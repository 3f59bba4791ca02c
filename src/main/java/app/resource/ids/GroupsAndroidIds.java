package app.resource.ids;

import br.com.miretec.R;

/**
 * Layout ids of the group selection bindings (header, item, list), under the names they use.
 */
public final class GroupsAndroidIds {
    private GroupsAndroidIds() {
    }

    public static final int imageHeaderLayout = R.layout.groups_image_header;
    public static final int groceries_quantity = R.layout.groceries_quantity;
    public static final int itemLayout = R.layout.groups_item;
    public static final int listLayout = R.layout.groups_list;
    public static final int groceries_cross_list = R.layout.groceries_cross_list;
    public static final int productLayout = R.layout.groups_product;
}
