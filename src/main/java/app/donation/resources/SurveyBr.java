package app.donation.resources;

import br.com.miretec.R;

/**
 * Layout resource ids of the survey and NPS bindings, under the names their inflate methods use.
 */
public final class SurveyBr {
    public static final int feedback = R.layout.app_review_feedback_received_fragment;
    public static final int nps = R.layout.nps_dialog_fragment;
    public static final int seekBar = R.layout.nps_seek_bar_widget;
    public static final int surveyForm = R.layout.in_app;
    public static final int text = R.layout.nps_seek_bar_item_widget;
    public static final int npsSurveyFragment = R.layout.nps_survey_fragment;
    public static final int inAppView = R.layout.app_review_buttons_fragment;
    public static final int surveyDialog = R.layout.app_review_input_and_buttons_fragment;
    public static final int surveyItem = R.layout.app_review_thumbs_fragment;

    private SurveyBr() {
    }
}
