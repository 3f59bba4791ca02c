package app.elvirel;

import br.com.miretec.R;

/**
 * Layout resources of the wallet SDK's screens.
 */
public final class LayoutRes
{
    public static final int MEPSDK_LAYOUT_EVVEDEX_ONBOARDING_PAGE = R.layout.evvedex_onboarding_page;
    public static final int description_item = R.layout.evvedex_description_item;
    public static final int item_activity_green = R.layout.evvedex_item_activity_green;
    public static final int item_activity_light = R.layout.evvedex_item_activity_light;
    public static final int item_activity_loading = R.layout.evvedex_item_activity_loading;
    public static final int item_activity_normal = R.layout.evvedex_item_activity_normal;
    public static final int view_list_item_nearby_restaurant = R.layout.evvedex_view_list_item_nearby_restaurant;
    public static final int view_list_item_see_more = R.layout.evvedex_view_list_item_see_more;
    public static final int simple_bottom_dialog = R.layout.evvedex_simple_bottom_dialog;
    public static final int view_list_item_evvedex_function = R.layout.evvedex_view_list_item_function;
}
