package res;

import br.com.miretec.R;

/**
 * Layouts of the order and waiting bindings, under the names they use.
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int guideline_text = R.layout.order_complement_item;
    public static final int icon_text = R.layout.order_detail_summary_section_item;
    public static final int image_text = R.layout.section_refund_items;
    public static final int scroll_content = R.layout.scroll_content;
    public static final int order_detail_cashback_help_dialog = R.layout.order_detail_cashback_help_dialog;
    public static final int single_text = R.layout.order_detail_summary_section_title_item;
}
