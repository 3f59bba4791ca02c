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
}
