package addresslayout;

import br.com.miretec.R;

/**
 * Layout ids of the address screens, under the names the address data-binding mapper uses.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int address_auto_complete_list_item = R.layout.address_auto_complete_list_item;
    public static final int address_confirm_street_number_dialog = R.layout.address_confirm_street_number_dialog;
    public static final int address_detail_expanded_fragment = R.layout.address_detail_expanded_fragment;
    public static final int address_detail_fragment = R.layout.address_detail_fragment;
    public static final int address_fragment = R.layout.address_fragment;
    public static final int address_list_fragment = R.layout.address_list_fragment;
    public static final int address_list_item = R.layout.address_list_item;
    public static final int address_map_fragment = R.layout.address_map_fragment;
    public static final int address_map_toolbar = R.layout.address_map_toolbar;
    public static final int address_search_footer = R.layout.address_search_footer;
    public static final int address_search_fragment = R.layout.address_search_fragment;
    public static final int address_search_fragment_error_state = R.layout.address_search_fragment_error_state;
    public static final int address_toolbar_light = R.layout.address_toolbar_light;
    public static final int card_address_list_item = R.layout.card_address_list_item;
    public static final int edit_address_bottom_dialog = R.layout.edit_address_bottom_dialog;
    public static final int location_address_list_item = R.layout.location_address_list_item;
    public static final int optioned_view = R.layout.optioned_view;
    public static final int sitimapa_address_provider_fragment = R.layout.sitimapa_address_provider_fragment;
}
