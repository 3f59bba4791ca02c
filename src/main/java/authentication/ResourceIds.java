package authentication;

import br.com.miretec.R;

/**
 * View ids of the sign-in screens, under the names their bindings (app.ui.binding13) use.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int primary_button = R.id.primary_button;
    public static final int secondary_button = R.id.secondary_button;
    public static final int first_button = R.id.first_button;
    public static final int second_button = R.id.second_button;
    public static final int fourth_button = R.id.fourth_button;
    public static final int content_layout = R.id.content_layout;
    public static final int message_text = R.id.message_text;
    public static final int icon_image = R.id.icon_image;
    public static final int header_text = R.id.header_text;
    public static final int email_layout = R.id.email_layout;
    public static final int email_edit_text = R.id.email_edit_text;
    public static final int password_layout = R.id.password_layout;
    public static final int password_edit_text = R.id.password_edit_text;
    public static final int submit_button = R.id.submit_button;
    public static final int label_one = R.id.label_one;
    public static final int label_two = R.id.label_two;
    public static final int label_three = R.id.label_three;
    public static final int country_dropdown = R.id.country_dropdown;
    public static final int masked_input_layout = R.id.masked_input_layout;
    public static final int input_edit_text = R.id.input_edit_text;
    public static final int hint_text = R.id.hint_text;
    public static final int barrier = R.id.barrier;
    public static final int footer_layout = R.id.footer_layout;
    public static final int continue_button = R.id.continue_button;
    public static final int confirm_button = R.id.confirm_button;
    public static final int authentication = R.id.authentication;
}
