package res;

import br.com.miretec.R;

/**
 * View ids of the sign-in screens, under the names their bindings (app.ui.binding13) use.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int INFO_VIEW = R.id.info_view;
    public static final int EDIT_TITLE = R.id.edit_title;
    public static final int EDIT_INPUT_LAYOUT = R.id.edit_input_layout;
    public static final int EDIT_INPUT_TEXT = R.id.edit_input_text;
    public static final int FORM_SUBMIT = R.id.form_submit;
    public static final int FORM_TITLE = R.id.form_title;
    public static final int FORM_DROPDOWN = R.id.form_dropdown;
    public static final int FORM_INPUT_LAYOUT = R.id.form_input_layout;
    public static final int FORM_INPUT_TEXT = R.id.form_input_text;

    // View ids of the e-mail challenge layout (authentication_email_challenge_fragment), under the
    // names ViewModelFormBindingImpl uses.
    public static final int VM_TITLE = R.id.challengeMessage;
    public static final int VM_INPUT_LAYOUT = R.id.emailConfirmationLayout;
    public static final int VM_INPUT_TEXT = R.id.emailConfirmationInput;
    public static final int VM_SUBMIT = R.id.confirmButton;

    // View ids of the button-pair (authentication_continue_as_fragment) and text-pair
    // (empty_email_dialog) layouts, under the names ButtonPairBindingImpl and TextPairLayoutBindingImpl use.
    public static final int PRIMARY_BUTTON = R.id.buttonLogin;
    public static final int SECONDARY_BUTTON = R.id.buttonLogout;
    public static final int PRIMARY_TEXT = R.id.positiveButton;
    public static final int SECONDARY_TEXT = R.id.negativeButton;

    // Drawable shown while ImageBindingImpl's brand image loads or when it fails.
    public static final int PLACEHOLDER_DRAWABLE = R.drawable.payment_image_placeholder;
}
