package app.resources.ids5;

import br.com.miretec.R;

/**
 * Layout ids of the chat survey rows (app.chat.databinding), under the names that the bindings use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int comment_input = R.layout.chat_survey_comment_input;
    public static final int dual_text = R.layout.chat_survey_dual_text;
    public static final int label = R.layout.chat_survey_label;
    public static final int loading_button = R.layout.chat_survey_loading_button;
    public static final int rating = R.layout.chat_survey_rating;
    public static final int rating_with_title = R.layout.chat_survey_rating_with_title;
    public static final int simple_text = R.layout.chat_survey_simple_text;
    public static final int survey_footer = R.layout.chat_survey_footer;
    public static final int survey_options = R.layout.chat_survey_options;
    public static final int survey_question_title_and_description = R.layout.chat_survey_title_and_description;
    public static final int survey_result = R.layout.chat_survey_result;
    public static final int tags = R.layout.chat_survey_tags;
    public static final int three_text = R.layout.chat_survey_three_text;
    public static final int chat_list = R.layout.chat_list;
    public static final int seek_bar = R.layout.survey_question_nps;

    // Under the names of the order-evaluation survey mapper (br.com.miretec.evaluating.legacy.impl), whose tags these layouts carry.
    public static final int ORDER_EVALUATE_FRAGMENT = R.layout.chat_list;
    public static final int SURVEY_ITEM_SUBMIT_BUTTON = R.layout.chat_survey_loading_button;
    public static final int SURVEY_ORDER_HEADER = R.layout.chat_survey_dual_text;
    public static final int SURVEY_ORDER_ITEM = R.layout.chat_survey_status;
    public static final int SURVEY_QUESTION_BINARY = R.layout.chat_survey_options;
    public static final int SURVEY_QUESTION_COMMENTS = R.layout.chat_survey_result;
    public static final int SURVEY_QUESTION_HEADER = R.layout.chat_survey_footer;
    public static final int SURVEY_QUESTION_INPUT_TEXT = R.layout.chat_survey_comment_input;
    public static final int SURVEY_QUESTION_LINK = R.layout.chat_survey_label;
    public static final int SURVEY_QUESTION_MULTIPLE_SELECT = R.layout.chat_survey_tags;
    public static final int SURVEY_QUESTION_NPS = R.layout.survey_question_nps;
    public static final int SURVEY_QUESTION_RATING_HORIZONTAL = R.layout.chat_survey_rating;
    public static final int SURVEY_QUESTION_RATING_VERTICAL = R.layout.survey_question_rating_vertical;
    public static final int SURVEY_QUESTION_SELECT_ITEM = R.layout.chat_survey_simple_text;
    public static final int SURVEY_QUESTION_TITLE_AND_DESCRIPTION = R.layout.chat_survey_title_and_description;
}
