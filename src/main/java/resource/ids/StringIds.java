package resource.ids;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int AMOUNT_FORMAT = R.string.resource_ids_amount_format;
    public static final int DIALOG_SUBTITLE = R.string.resource_ids_dialog_subtitle;
    public static final int DIALOG_TITLE = R.string.resource_ids_dialog_title;
    public static final int NEGATIVE_BUTTON_TEXT = R.string.resource_ids_negative_button_text;
    public static final int POSITIVE_BUTTON_TEXT = R.string.resource_ids_positive_button_text;
    public static final int SUBTITLE_FORMAT = R.string.resource_ids_subtitle_format;
    public static final int TITLE_FORMAT = R.string.title_format;
    public static final int defaultButtonText = R.string.resource_ids_default_button_text;
    public static final int defaultDescription = R.string.resource_ids_default_description;
    public static final int defaultTitle = R.string.default_title;
    public static final int loadingButtonText = R.string.resource_ids_loading_button_text;
    public static final int loadingDescription = R.string.resource_ids_loading_description;
    public static final int loadingTitle = R.string.resource_ids_loading_title;
    public static final int reviewCardInfo = R.string.resource_ids_review_card_info;
    public static final int timerLabel = R.string.resource_ids_timer_label;
    public static final int toolbar_brand = R.string.resource_ids_toolbar_brand;
    public static final int toolbar_description = R.string.resource_ids_toolbar_description;
}
