package ordereditinglayouts;

import br.com.miretec.R;

/**
 * Layout ids of the order editing module, under the names its data binding mapper registers them.
 * Where a binding inflates the layout under another name, that layout is the one named here.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int fragment_patch_details = R.layout.fragment_patch_details;
    // ButtonBinding (OrderEditBinding's parent) inflates the item detail screen from this layout.
    public static final int item_detail_fragment = R.layout.order_edit_item_detail_fragment;
    public static final int item_detail_simple_toolbar = R.layout.item_detail_simple_toolbar;
    public static final int item_detail_toolbar = R.layout.item_detail_toolbar;
    public static final int toolbar_action = R.layout.toolbar_action;
    public static final int order_edit_call_grocery_store_button = R.layout.order_edit_call_grocery_store_button;
    // TitleBinding inflates the chat-disabled card from this layout.
    public static final int order_edit_chat_disabled_message = R.layout.order_edit_chat_disabled;
    public static final int order_edit_confirm_payment_dialog = R.layout.order_edit_confirm_payment_dialog;
    // TimerSummaryBinding inflates the countdown dialog body from this layout.
    public static final int order_edit_countdown_bottom_dialog = R.layout.timer_summary;
    public static final int order_edit_countdown_fragment = R.layout.order_edit_countdown_fragment;
    public static final int order_edit_countdown_toolbar = R.layout.order_edit_countdown_toolbar;
    public static final int order_edit_delete_item = R.layout.order_edit_delete_item;
    public static final int order_edit_divisor = R.layout.order_edit_divisor;
    public static final int order_edit_error_state_container = R.layout.order_edit_error_state_container;
    public static final int order_edit_fragment = R.layout.order_edit_fragment;
    public static final int order_edit_header_item = R.layout.order_edit_header_item;
    public static final int order_edit_image_quantity = R.layout.order_edit_image_quantity;
    public static final int order_edit_item_summary_fragment = R.layout.order_edit_item_summary_fragment;
    // ButtonBarBinding (the loading dialog's binding) inflates this layout.
    public static final int order_edit_loading_bottom_dialog = R.layout.button_bar_with_total;
    public static final int order_edit_option_item = R.layout.order_edit_option_item;
    public static final int order_edit_patch_item = R.layout.order_edit_patch_item;
    public static final int order_edit_remove_action_all_items = R.layout.order_edit_remove_action_all_items;
    public static final int order_edit_remove_action_item = R.layout.order_edit_remove_action_item;
    public static final int order_edit_replace_item = R.layout.order_edit_replace_item;
    public static final int order_edit_replace_summary_item = R.layout.order_edit_replace_summary_item;
    public static final int order_edit_replaced_item = R.layout.order_edit_replaced_item;
    public static final int order_edit_save_button = R.layout.order_edit_save_button;
    public static final int order_edit_simple_common_toolbar = R.layout.order_edit_simple_common_toolbar;
    public static final int order_edit_simple_toolbar = R.layout.order_edit_simple_toolbar;
    public static final int order_edit_subtitle_item = R.layout.order_edit_subtitle_item;
    public static final int patch_detail_payment_summary_item = R.layout.patch_detail_payment_summary_item;
    public static final int order_edit_header = R.layout.order_edit_header;
    public static final int order_edit_deleted_item = R.layout.order_edit_deleted_item;
    public static final int order_edit_action_button = R.layout.order_edit_action_button;
}
