// Layout ids under the names the dralelor bindings use (the class was missing from the tree).
package dralelor;

import br.com.miretec.R;

public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int card_item = R.layout.card_item;
    public static final int container = R.layout.container;
    // The voucher list screens' bindings inflate the layouts the voucher mapper binds.
    public static final int list_screen = R.layout.voucher_available_list_fragment;
    public static final int radio_option = R.layout.radio_option;
    public static final int tabs_pager = R.layout.voucher_list_pager_fragment;
    public static final int loading_form = R.layout.add_voucher;
    public static final int summary_list = R.layout.voucher_multiple_dialog;
    public static final int title_image = R.layout.voucher_list_empty_state;
    public static final int voucherCountdownProgress = R.layout.voucher_details_time_countdown;
    public static final int voucherState = R.layout.voucher_state;
    public static final int voucher_card = R.layout.voucher_card;
    public static final int voucher_box = R.layout.voucher_box;
    public static final int item_icon = R.layout.item_icon;
    public static final int voucher_base = R.layout.voucher_unavailable_list_fragment;
    public static final int voucherErrorState = R.layout.voucher_error_state;
    // Under the names of the voucher module's data-binding mapper (br.com.miretec.voucher.DataBinderMapperImpl).
    public static final int add_voucher = R.layout.add_voucher;
    public static final int empty_voucher_item = R.layout.empty_voucher_item;
    public static final int home_voucher_notification_fragment = R.layout.home_voucher_notification_fragment;
    public static final int voucher_available_list_fragment = R.layout.voucher_available_list_fragment;
    public static final int voucher_banner_item = R.layout.voucher_banner_item;
    public static final int banner_card = R.layout.voucher_banner_item;
    public static final int voucher_details = R.layout.voucher_details;
    public static final int VOUCHER_DETAILS = R.layout.voucher_details;
    public static final int voucher_details_time_countdown = R.layout.voucher_details_time_countdown;
    public static final int voucher_error_item = R.layout.voucher_error_item;
    public static final int voucher_error_state = R.layout.voucher_error_state;
    public static final int voucher_item = R.layout.voucher_item;
    public static final int voucher_item_time_countdown = R.layout.voucher_item_time_countdown;
    public static final int voucher_list_empty_state = R.layout.voucher_list_empty_state;
    public static final int voucher_list_pager_fragment = R.layout.voucher_list_pager_fragment;
    public static final int voucher_list_pager_header = R.layout.item_icon;
    public static final int voucher_multiple_dialog = R.layout.voucher_multiple_dialog;
    public static final int voucher_restaurant_list = R.layout.voucher_restaurant_list;
    public static final int voucher_restaurant_list_empty_state = R.layout.voucher_restaurant_list_empty_state;
    public static final int voucher_unavailable_list_fragment = R.layout.voucher_unavailable_list_fragment;
}
