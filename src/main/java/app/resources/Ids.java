package app.resources;

import br.com.miretec.R;

/**
 * View ids of the form layouts (address_detail_fragment, Layouts.screen_form), under the names the form bindings use.
 */
public final class Ids {
    private Ids() {
    }

    public static final int frame_first = R.id.frame_first;
    public static final int frame_fourth = R.id.frame_fourth;
    public static final int frame_third = R.id.frame_third;
    public static final int header_text = R.id.header_text;
    public static final int hint_text = R.id.hint_text;
    public static final int icon = R.id.icon;
    public static final int input_city = R.id.input_city;
    public static final int input_city_layout = R.id.input_city_layout;
    public static final int input_code = R.id.input_code;
    public static final int input_code_layout = R.id.input_code_layout;
    public static final int input_email = R.id.input_email;
    public static final int input_email_layout = R.id.input_email_layout;
    public static final int input_name = R.id.input_name;
    public static final int input_name_layout = R.id.input_name_layout;
    public static final int input_note = R.id.input_note;
    public static final int input_note_action = R.id.input_note_action;
    public static final int input_note_layout = R.id.input_note_layout;
    public static final int input_phone = R.id.input_phone;
    public static final int input_phone_layout = R.id.input_phone_layout;
    public static final int input_zip = R.id.input_zip;
    public static final int input_zip_layout = R.id.input_zip_layout;
    public static final int linear_first = R.id.linear_first;
    public static final int linear_second = R.id.linear_second;
    public static final int relative_root = R.id.relative_root;
    public static final int scroll_content = R.id.scroll_content;
    public static final int separator = R.id.separator;
    public static final int separator_five = R.id.separator_five;
    public static final int separator_three = R.id.separator_three;
    public static final int separator_two = R.id.separator_two;
    public static final int submit_button = R.id.submit_button;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int title_text = R.id.title_text;
    public static final int toggle_first = R.id.toggle_first;
    public static final int toggle_second = R.id.toggle_second;

    // Read by ProfileFormBinding (the expanded address detail form).
    public static final int checkbox = R.id.checkbox;
    public static final int checkbox_label = R.id.checkbox_label;
    public static final int city_label = R.id.city_label;
    public static final int code_label = R.id.code_label;
    public static final int detail_input = R.id.detail_input;
    public static final int detail_label = R.id.detail_label;
    public static final int email_label = R.id.email_label;
    public static final int extra_input = R.id.extra_input;
    public static final int extra_label = R.id.extra_label;
    public static final int phone_label = R.id.phone_label;
    public static final int toggle_container = R.id.toggle_container;
    public static final int toggle_label = R.id.toggle_label;
}
