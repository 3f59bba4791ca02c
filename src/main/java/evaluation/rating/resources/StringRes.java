package evaluation.rating.resources;

import br.com.miretec.R;

/**
 * Texts of the evaluation result screens.
 */
public final class StringRes {
    private StringRes() {
    }

    public static final int positiveOnlyTitle = R.string.evaluation_positive_only_title;
    public static final int positiveOnlyDescription = R.string.evaluation_positive_only_description;
    public static final int onlyPositiveText = R.string.evaluation_only_positive_text;
    public static final int positiveMoreTitle = R.string.evaluation_positive_more_title;
    public static final int positiveMoreDescription = R.string.evaluation_positive_more_description;
    public static final int morePositiveText = R.string.evaluation_more_positive_text;
    public static final int moreNegativeText = R.string.evaluation_more_negative_text;
    public static final int negativeOnlyTitle = R.string.evaluation_negative_only_title;
    public static final int negativeOnlyDescription = R.string.evaluation_negative_only_description;
    public static final int negativeMoreTitle = R.string.evaluation_negative_more_title;
    public static final int negativeMoreDescription = R.string.evaluation_negative_more_description;
    public static final int finishTitle = R.string.evaluation_finish_title;
    public static final int finishDescription = R.string.evaluation_finish_description;
    public static final int finishPositiveText = R.string.evaluation_finish_positive_text;
}
