package app.resourceids2;

import br.com.miretec.R;

/**
 * Icon and text resource ids of the merchant options dialog's rows.
 */
public final class MerchantOptionsResIds
{
    public static final int favoriteIcon = R.string.merchant_options_favorite_icon;
    public static final int favoriteMainSubtitle = R.string.merchant_options_favorite_main_subtitle;
    public static final int favoriteMainTitle = R.string.merchant_options_favorite_main_title;
    public static final int favoriteSecondarySubtitle = R.string.merchant_options_favorite_secondary_subtitle;
    public static final int favoriteSecondaryTitle = R.string.merchant_options_favorite_secondary_title;
    public static final int firstActionIcon = R.string.merchant_options_first_action_icon;
    public static final int firstActionSubtitle = R.string.merchant_options_first_action_subtitle;
    public static final int firstActionTitle = R.string.merchant_options_first_action_title;
    public static final int fourthActionIcon = R.string.merchant_options_fourth_action_icon;
    public static final int fourthActionSubtitle = R.string.merchant_options_fourth_action_subtitle;
    public static final int fourthActionTitle = R.string.merchant_options_fourth_action_title;
    public static final int postReportIcon = R.string.merchant_options_post_report_icon;
    public static final int postReportText = R.string.merchant_options_post_report_text;
    public static final int thirdActionIcon = R.string.merchant_options_third_action_icon;
    public static final int thirdActionSubtitle = R.string.merchant_options_third_action_subtitle;
    public static final int thirdActionTitle = R.string.merchant_options_third_action_title;
}
