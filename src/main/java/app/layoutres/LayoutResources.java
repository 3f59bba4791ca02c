/*
 * Layout resource ids gathered as int constants: one literal id, then the sign-in layouts listed
 * twice under two naming schemes. Each constant in the first group reads the same generated
 * R.layout field as its counterpart in the second. For example, INFORMATION_VIEW and
 * ACCOUNT_ACCESS_BLOCKED_FRAGMENT are equal, so ids compare alike whichever name a caller uses.
 */
package app.layoutres;

/**
 * Resource identifiers used by this module.
 */
public final class LayoutResources {

    /**
     * Unlike the entries below, given as a literal number rather than read from the generated
     * R.layout class.
     */
    public static final int dialogLayoutRes = 2131558895;

    /** Sign-in screens, under the names their bindings (app.ui.binding13) use. */
    public static final int INFORMATION_VIEW = br.com.miretec.R.layout.account_access_blocked_fragment;
    public static final int FORM = br.com.miretec.R.layout.authentication_complete_phone_fragment;
    public static final int EDIT_TEXT_FORM = br.com.miretec.R.layout.authentication_confirm_email_fragment;
    public static final int BUTTON_PAIR = br.com.miretec.R.layout.authentication_continue_as_fragment;
    public static final int VIEW_MODEL_FORM = br.com.miretec.R.layout.authentication_email_challenge_fragment;
    public static final int INPUT_FIELD = br.com.miretec.R.layout.authentication_email_fragment;
    /**
     * Names in this group don't follow the layout file names; for example, login_form is the name
     * fragment, checkout_form the phone fragment and TEXT_PAIR the empty email dialog, so check
     * the right-hand side before reusing a name.
     */
    public static final int expandable_status = br.com.miretec.R.layout.authentication_fragment;
    public static final int loading_button_pair = br.com.miretec.R.layout.authentication_google_options_fragment;
    public static final int buttons_panel = br.com.miretec.R.layout.authentication_methods_bottom_sheet;
    public static final int login_form = br.com.miretec.R.layout.authentication_name_fragment;
    public static final int checkout_form = br.com.miretec.R.layout.authentication_phone_fragment;
    public static final int TEXT_PAIR = br.com.miretec.R.layout.empty_email_dialog;
    public static final int authentication_step_terms = br.com.miretec.R.layout.authentication_step_terms;
    /**
     * Aliases the field above instead of R directly; it, authentication_step_terms and
     * AUTHENTICATION_STEP_TERMS all hold the same value.
     */
    public static final int AUTHENTICATION_TERMS = authentication_step_terms;
    public static final int authentication_methods_fragment = br.com.miretec.R.layout.authentication_methods_fragment;

    /** The same sign-in layouts under the names the module mapper (authentication.internal) uses. */
    public static final int ACCOUNT_ACCESS_BLOCKED_FRAGMENT = br.com.miretec.R.layout.account_access_blocked_fragment;
    public static final int AUTHENTICATION_COMPLETE_PHONE_FRAGMENT = br.com.miretec.R.layout.authentication_complete_phone_fragment;
    public static final int AUTHENTICATION_CONFIRM_EMAIL_FRAGMENT = br.com.miretec.R.layout.authentication_confirm_email_fragment;
    public static final int AUTHENTICATION_CONTINUE_AS_FRAGMENT = br.com.miretec.R.layout.authentication_continue_as_fragment;
    public static final int AUTHENTICATION_EMAIL_CHALLENGE_FRAGMENT = br.com.miretec.R.layout.authentication_email_challenge_fragment;
    public static final int AUTHENTICATION_EMAIL_FRAGMENT = br.com.miretec.R.layout.authentication_email_fragment;
    public static final int AUTHENTICATION_FRAGMENT = br.com.miretec.R.layout.authentication_fragment;
    public static final int AUTHENTICATION_GOOGLE_OPTIONS_FRAGMENT = br.com.miretec.R.layout.authentication_google_options_fragment;
    public static final int AUTHENTICATION_METHODS_BOTTOM_SHEET = br.com.miretec.R.layout.authentication_methods_bottom_sheet;
    public static final int AUTHENTICATION_METHODS_FRAGMENT = br.com.miretec.R.layout.authentication_methods_fragment;
    public static final int AUTHENTICATION_NAME_FRAGMENT = br.com.miretec.R.layout.authentication_name_fragment;
    public static final int AUTHENTICATION_PHONE_FRAGMENT = br.com.miretec.R.layout.authentication_phone_fragment;
    public static final int AUTHENTICATION_STEP_TERMS = br.com.miretec.R.layout.authentication_step_terms;
    public static final int EMPTY_EMAIL_DIALOG = br.com.miretec.R.layout.empty_email_dialog;
}
