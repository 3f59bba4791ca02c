package tip;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int errorActionText = R.string.tip_error_action_text;
    public static final int errorSubtitleText = R.string.tip_error_subtitle_text;
    public static final int errorTitleText = R.string.tip_error_title_text;
    public static final int successAmountText = R.string.tip_success_amount_text;
    public static final int successCurrencyText = R.string.tip_success_currency_text;
    public static final int successSecondaryText = R.string.tip_success_secondary_text;
    public static final int successSubtitleText = R.string.tip_success_subtitle_text;
    public static final int toolbarTitle = R.string.tip_toolbar_title;
}
