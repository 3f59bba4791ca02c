package app.resources.ids5;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int COMMENT_HINT = R.string.app_resources_ids5_comment_hint;
    public static final int DELIVERY_TIME = R.string.app_resources_ids5_delivery_time;
    public static final int EVALUATED_TITLE = R.string.app_resources_ids5_evaluated_title;
    public static final int EVALUATING_TITLE = R.string.app_resources_ids5_evaluating_title;
    public static final int OPTION_DESELECTED = R.string.app_resources_ids5_option_deselected;
    public static final int OPTION_SELECTED = R.string.app_resources_ids5_option_selected;
    public static final int ORDER_DATE_MERCHANT = R.string.app_resources_ids5_order_date_merchant;
    public static final int ORDER_MERCHANT = R.string.app_resources_ids5_order_merchant;
    public static final int QUANTITY_FORMAT = R.string.app_resources_ids5_quantity_format;
    public static final int SELECTED_OPTION = R.string.app_resources_ids5_selected_option;
    public static final int TALK_WITH_US = R.string.app_resources_ids5_talk_with_us;
    public static final int UNSELECTED_OPTION = R.string.app_resources_ids5_unselected_option;
}
