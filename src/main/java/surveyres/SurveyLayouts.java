package surveyres;

import br.com.miretec.R;

/**
 * Layout ids of the survey module, under the names the survey data-binding mapper uses.
 */
public final class SurveyLayouts {
    private SurveyLayouts() {
    }

    public static final int app_review_buttons_fragment = R.layout.app_review_buttons_fragment;
    public static final int app_review_feedback_received_fragment = R.layout.app_review_feedback_received_fragment;
    public static final int app_review_input_and_buttons_fragment = R.layout.app_review_input_and_buttons_fragment;
    public static final int app_review_thumbs_fragment = R.layout.app_review_thumbs_fragment;
    public static final int in_app = R.layout.in_app;
    public static final int nps_dialog_fragment = R.layout.nps_dialog_fragment;
    public static final int nps_seek_bar_item_widget = R.layout.nps_seek_bar_item_widget;
    public static final int nps_seek_bar_widget = R.layout.nps_seek_bar_widget;
    public static final int nps_survey_fragment = R.layout.nps_survey_fragment;
}
