package resources;

import br.com.miretec.R;

/**
 * Layouts of the order and waiting bindings, under the names they use.
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int fontIconBase = R.layout.order_detail_payment_section_refund_item;
    public static final int sectionHeader = R.layout.order_detail_payment_section_item;

    // The order-details data-binding mapper's layouts, under the mapper's own names.
    public static final int order_complement_item = R.layout.order_complement_item;
    public static final int order_detail_address = R.layout.order_detail_address;
    public static final int order_detail_cashback_help_dialog = R.layout.order_detail_cashback_help_dialog;
    public static final int order_detail_end_section = R.layout.order_detail_end_section;
    public static final int order_detail_fragment = R.layout.order_detail_fragment;
    public static final int order_detail_merchant_header = R.layout.order_detail_merchant_header;
    public static final int order_detail_payment_section_item = R.layout.order_detail_payment_section_item;
    public static final int order_detail_payment_section_refund_item = R.layout.order_detail_payment_section_refund_item;
    public static final int order_detail_payment_section_title = R.layout.order_detail_payment_section_title;
    public static final int order_detail_payment_view = R.layout.order_detail_payment_view;
    public static final int order_detail_replacement_choice = R.layout.order_detail_replacement_choice;
    public static final int order_detail_single_payment_description = R.layout.order_detail_single_payment_description;
    public static final int order_detail_status = R.layout.order_detail_status;
    public static final int order_detail_summary_section_item = R.layout.order_detail_summary_section_item;
    public static final int order_detail_summary_section_title_item = R.layout.order_detail_summary_section_title_item;
    public static final int order_detail_toolbar = R.layout.order_detail_toolbar;
    public static final int order_evaluate_component = R.layout.order_evaluate_component;
    public static final int order_evaluation_expired_component = R.layout.order_evaluation_expired_component;
    public static final int order_item = R.layout.order_item;
    public static final int order_item_header = R.layout.order_item_header;
    public static final int order_item_logo = R.layout.order_item_logo;
    public static final int order_item_removed = R.layout.order_item_removed;
    public static final int order_item_updated = R.layout.order_item_updated;
    public static final int order_original_status = R.layout.order_original_status;
    public static final int section_order_items = R.layout.section_order_items;
    public static final int section_patched_items = R.layout.section_patched_items;
    public static final int section_refund_items = R.layout.section_refund_items;
}
