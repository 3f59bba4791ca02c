package app.donation.resources;

import br.com.miretec.R;

/**
 * View ids of the survey and NPS layouts, under the names their bindings' id tables use.
 */
public final class SurveyViewIds {
    public static final int headerLayout = R.id.headerLayout;
    public static final int title = R.id.title;
    public static final int closeButton = R.id.closeButton;
    public static final int icon = R.id.icon;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
    public static final int ratingLayout = R.id.ratingLayout;
    public static final int footerLayout = R.id.footerLayout;
    public static final int confirmButton = R.id.confirmButton;
    public static final int cancelButton = R.id.cancelButton;
    public static final int commentLayout = R.id.commentLayout;
    public static final int commentInput = R.id.commentInput;
    public static final int commentCounter = R.id.commentCounter;
    public static final int commentLabel = R.id.commentLabel;
    public static final int labelsContainer = R.id.labelsContainer;
    public static final int seekBar = R.id.seekBar;
    public static final int firstLabel = R.id.firstLabel;
    public static final int secondLabel = R.id.secondLabel;
    public static final int guideline = R.id.guideline;
    public static final int minLabel = R.id.minLabel;

    private SurveyViewIds() {
    }
}
