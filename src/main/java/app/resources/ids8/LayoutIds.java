package app.resources.ids8;

import br.com.miretec.R;

/**
 * Layout ids of the one-time password bottom sheets, under the names their bindings use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    /** Resend by SMS or WhatsApp (ActionsBinding). */
    public static final int ACTIONS = R.layout.otp_resend_phone_code_bottom_sheet;
    /** The SMS code has expired (ItemBinding). */
    public static final int ITEM = R.layout.otp_resend_phone_expired_code_bottom_sheet;
    /** Resend by e-mail (SummaryBinding). */
    public static final int SUMMARY = R.layout.otp_resend_email_code_bottom_sheet;
    /** Typing the six-digit code (FormBinding). */
    public static final int FORM = R.layout.otp_input_code_fragment;
    /** Entering the e-mail for the code (SearchInputBinding). */
    public static final int SEARCH_INPUT = R.layout.otp_email_fragment;
    /** Entering the phone for the code (ContentBinding). */
    public static final int CONTENT = R.layout.otp_phone_fragment;
}
