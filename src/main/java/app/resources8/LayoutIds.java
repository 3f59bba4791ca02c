package app.resources8;

import br.com.miretec.R;

/**
 * Layout ids of the bindings that import app.resources8.LayoutIds, under the names they use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int timerSummary = R.layout.timer_summary;
    // The order edit countdown card (ui.binding5.OrderEditCountdownBinding).
    public static final int orderEditCountdown = R.layout.order_edit_countdown_fragment;

    // Order edit rows (app.orderedit.ui).
    public static final int ACTION_BUTTON = R.layout.order_edit_action_title;
    public static final int TEXT_ACTION = R.layout.order_edit_remove_action_item;
    public static final int HEADER_TEXT = R.layout.order_edit_header_text;
    public static final int ITEM_ROW = R.layout.order_edit_item_row;
    public static final int order_edit_option_item = R.layout.order_edit_option_item;
    public static final int order_edit_patch_item = R.layout.order_edit_patch_item;
    public static final int order_edit_chat_button = R.layout.order_edit_chat_button;
    public static final int order_edit_deleted_item = R.layout.order_edit_deleted_item;
    public static final int order_edit_changed_item = R.layout.order_edit_changed_item;
    public static final int order_edit_header = R.layout.order_edit_header;
    public static final int order_edit_action_button = R.layout.order_edit_action_button;
    public static final int IMAGE_ITEM = R.layout.order_edit_image_item;
    public static final int orderEditDivisor = R.layout.order_edit_divisor;
    public static final int orderEditImageQuantity = R.layout.order_edit_image_quantity;
    public static final int productInfo = R.layout.order_edit_confirm_payment_dialog;
    // The order edit list screen (ui.binding5.ListBinding), bound by the order edit mapper under this layout.
    public static final int list = R.layout.order_edit_header_item;
    // The order edit item summary screen (ui.binding5.BaseItemsListBinding), bound by the order edit mapper under this layout.
    // The patch details payment summary row (ui.binding5.BaseSummaryBinding, bound as SummaryBinding).
    public static final int base_summary = R.layout.patch_detail_payment_summary_item;
    public static final int baseItemsList = R.layout.order_edit_item_summary_fragment;
    // The error state include of the order edit list screens (ListBindingImpl).
    public static final int orderEditErrorStateContainer = R.layout.order_edit_error_state_container;
    // The order edit item detail screen (ui.binding5.ButtonBinding).
    public static final int button = R.layout.order_edit_item_detail_fragment;
    // The order edit screen (ui.binding5.ChatFragmentBinding).
    public static final int order_edit_fragment = R.layout.order_edit_fragment;
    // Its includes (OrderEditBinding4).
    public static final int order_edit_simple_toolbar = R.layout.order_edit_simple_toolbar;
    public static final int order_edit_countdown_toolbar = R.layout.order_edit_countdown_toolbar;
    public static final int order_edit_error_state_container = R.layout.order_edit_error_state_container;
}
