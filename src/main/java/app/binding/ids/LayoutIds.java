package app.binding.ids;

import br.com.miretec.R;

/**
 * Layout ids of the bindings that import app.binding.ids.LayoutIds, under the names they use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int address_map_toolbar = R.layout.address_map_toolbar;
    public static final int address_list_screen = R.layout.address_list_fragment;
    public static final int address_map_screen = R.layout.address_map_fragment;
    public static final int address_text_item = R.layout.address_text_item;
    public static final int address_search_footer = R.layout.address_search_footer;
    public static final int location_address_list_item = R.layout.location_address_list_item;
    public static final int address_toolbar_light = R.layout.address_toolbar_light;
    public static final int optioned_view = R.layout.optioned_view;
}
