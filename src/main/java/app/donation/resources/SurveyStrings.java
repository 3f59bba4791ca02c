package app.donation.resources;

import br.com.miretec.R;

/**
 * String resource ids of the survey and NPS screens, under the names their views and validators use.
 */
public final class SurveyStrings {
    public static final int REQUIRED_ANSWER = R.string.survey_required_answer;
    public static final int confirm = R.string.survey_confirm;
    public static final int ratingLabel1 = R.string.survey_rating_label_1;
    public static final int ratingLabel2 = R.string.survey_rating_label_2;
    public static final int ratingLabel3 = R.string.survey_rating_label_3;
    public static final int ratingLabel4 = R.string.survey_rating_label_4;
    public static final int ratingLabel5 = R.string.survey_rating_label_5;
    public static final int answerSelectedDescription = R.string.survey_answer_selected_description;
    public static final int answerUnselectedDescription = R.string.survey_answer_unselected_description;
    public static final int switchCheckedDescription = R.string.survey_switch_checked_description;
    public static final int switchUncheckedDescription = R.string.survey_switch_unchecked_description;
    public static final int scoreLabelDescription = R.string.survey_score_label_description;
    public static final int scoreLabelText = R.string.survey_score_label_text;
    public static final int feedbackLabelDescription = R.string.survey_feedback_label_description;
    public static final int feedbackLabelText = R.string.survey_feedback_label_text;
    public static final int toolbarSubtitle = R.string.survey_toolbar_subtitle;
    public static final int toolbarTitle = R.string.survey_toolbar_title;
    public static final int defaultTitle = R.string.survey_nps_default_title;
    public static final int defaultStartDescription = R.string.survey_nps_default_start_description;
    public static final int defaultEndDescription = R.string.survey_nps_default_end_description;
    public static final int progressOutOfRangeDescription = R.string.survey_nps_progress_out_of_range_description;
    public static final int progressDescription = R.string.survey_nps_progress_description;

    private SurveyStrings() {
    }
}
