package app.resources.ids5;

import br.com.miretec.R;

/**
 * View ids of the chat survey rows (app.chat.databinding), under the names that the bindings use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int action_icon = R.id.action_icon;
    public static final int bottom_divider = R.id.bottom_divider;
    public static final int comment_edit = R.id.comment_edit;
    public static final int divider = R.id.divider;
    public static final int dual_first_text = R.id.dual_first_text;
    public static final int first_divider = R.id.first_divider;
    public static final int first_option = R.id.first_option;
    public static final int first_option_container = R.id.first_option_container;
    public static final int first_option_label = R.id.first_option_label;
    public static final int first_text = R.id.first_text;
    public static final int footer_label = R.id.footer_label;
    public static final int hint_label = R.id.hint_label;
    public static final int label = R.id.label;
    public static final int label_text = R.id.label_text;
    public static final int loading_button = R.id.loading_button;
    public static final int loading_view = R.id.loading_view;
    public static final int primary_label = R.id.primary_label;
    public static final int rating_bar = R.id.rating_bar;
    public static final int recycler_view = R.id.recycler_view;
    public static final int result_container = R.id.result_container;
    public static final int second_divider = R.id.second_divider;
    public static final int second_option = R.id.second_option;
    public static final int second_option_container = R.id.second_option_container;
    public static final int second_option_label = R.id.second_option_label;
    public static final int second_text = R.id.second_text;
    public static final int secondary_label = R.id.secondary_label;
    public static final int seek_bar = R.id.seek_bar;
    public static final int status_first_text = R.id.status_first_text;
    public static final int status_second_text = R.id.status_second_text;
    public static final int status_third_text = R.id.status_third_text;
    public static final int tags_container = R.id.tags_container;
    public static final int value_label = R.id.value_label;
}
