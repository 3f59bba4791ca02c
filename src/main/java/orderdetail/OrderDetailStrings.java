package orderdetail;

import br.com.miretec.R;

/**
 * Names the texts of the order detail payment section under these keys.
 */
public final class OrderDetailStrings {
    private OrderDetailStrings() {
    }

    public static final int order_detail_info_dialog_primary_label = R.string.order_detail_info_dialog_primary_label;
    public static final int order_detail_info_dialog_secondary_label = R.string.order_detail_info_dialog_secondary_label;
    public static final int order_detail_item_difference_primary_label = R.string.order_detail_item_difference_primary_label;
    public static final int order_detail_item_difference_secondary_label = R.string.order_detail_item_difference_secondary_label;
    public static final int order_detail_item_difference_tertiary_label = R.string.order_detail_item_difference_tertiary_label;
    public static final int order_detail_item_price_after_cancellation = R.string.order_detail_item_price_after_cancellation;
    public static final int order_detail_item_price_after_cancellation_not_free_won = R.string.order_detail_item_price_after_cancellation_not_free_won;
    public static final int order_detail_label_extra_item_difference_charged_online = R.string.order_detail_label_extra_item_difference_charged_online;
    public static final int order_detail_label_extra_item_difference_refund_online = R.string.order_detail_label_extra_item_difference_refund_online;
    public static final int order_detail_label_order_details_items_price = R.string.order_detail_label_order_details_items_price;
}
