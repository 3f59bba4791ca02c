package app.resources.ids8;

import br.com.miretec.R;

/**
 * View ids of the one-time password bottom sheets, under the names their bindings use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int TITLE_TEXT = R.id.title_text;
    public static final int SUBTITLE_TEXT = R.id.subtitle_text;
    public static final int SUMMARY_TITLE_TEXT = R.id.summary_title_text;
    public static final int SUMMARY_SUBTITLE_TEXT = R.id.summary_subtitle_text;
    public static final int ACTION_BUTTON = R.id.action_button;
    public static final int PRIMARY_BUTTON = R.id.primary_button;
    public static final int SECONDARY_BUTTON = R.id.secondary_button;
    public static final int FIRST_LABEL = R.id.first_label;
    public static final int SECOND_LABEL = R.id.second_label;

    // otp_input_code_fragment (FormBinding): six digit fields, labels, submit
    public static final int FIRST_LAYOUT = R.id.first_layout;
    public static final int FIRST_INPUT = R.id.first_input;
    public static final int SECOND_LAYOUT = R.id.second_layout;
    public static final int SECOND_INPUT = R.id.second_input;
    public static final int THIRD_LAYOUT = R.id.third_layout;
    public static final int THIRD_INPUT = R.id.third_input;
    public static final int FOURTH_LAYOUT = R.id.fourth_layout;
    public static final int FOURTH_INPUT = R.id.fourth_input;
    public static final int FIFTH_LAYOUT = R.id.fifth_layout;
    public static final int FIFTH_INPUT = R.id.fifth_input;
    public static final int SIXTH_LAYOUT = R.id.sixth_layout;
    public static final int SIXTH_INPUT = R.id.sixth_input;
    public static final int LABEL_FIRST = R.id.label_first;
    public static final int LABEL_SECOND = R.id.label_second;
    public static final int SUBMIT_BUTTON = R.id.submit_button;

    // otp_email_fragment (SearchInputBinding): title, e-mail field, submit
    public static final int SEARCH_TITLE_TEXT = R.id.search_title_text;
    public static final int SEARCH_LAYOUT = R.id.search_layout;
    public static final int SEARCH_INPUT = R.id.search_input;

    // otp_phone_fragment (ContentBinding): country, phone field, labels, buttons
    public static final int DROPDOWN_BUTTON = R.id.dropdown_button;
    public static final int MASKED_INPUT_LAYOUT = R.id.masked_input_layout;
    public static final int AMOUNT_INPUT = R.id.amount_input;
    public static final int BARRIER = R.id.barrier;
    public static final int CONTENT_LAYOUT = R.id.content_layout;
    public static final int CONTENT_FIRST_LABEL = R.id.content_first_label;
    public static final int CONTENT_SECOND_LABEL = R.id.content_second_label;
    public static final int CONTENT_TITLE_TEXT = R.id.content_title_text;
    public static final int CONTENT_PRIMARY_BUTTON = R.id.content_primary_button;
    public static final int CONTENT_SECONDARY_BUTTON = R.id.content_secondary_button;
}
