package app.donation.resources;

import br.com.miretec.R;

/**
 * Drawables of the five survey rating answers, each in its selected and unselected form.
 */
public final class SurveyDrawables {
    private SurveyDrawables() {
    }

    public static final int rating1Selected = R.drawable.survey_rating_1_selected;
    public static final int rating1Unselected = R.drawable.survey_rating_1_unselected;
    public static final int rating2Selected = R.drawable.survey_rating_2_selected;
    public static final int rating2Unselected = R.drawable.survey_rating_2_unselected;
    public static final int rating3Selected = R.drawable.survey_rating_3_selected;
    public static final int rating3Unselected = R.drawable.survey_rating_3_unselected;
    public static final int rating4Selected = R.drawable.survey_rating_4_selected;
    public static final int rating4Unselected = R.drawable.survey_rating_4_unselected;
    public static final int rating5Selected = R.drawable.survey_rating_5_selected;
    public static final int rating5Unselected = R.drawable.survey_rating_5_unselected;
}
