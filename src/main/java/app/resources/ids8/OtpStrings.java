package app.resources.ids8;

import br.com.miretec.R;

/**
 * String resource ids of the one-time-code screens.
 */
public final class OtpStrings
{
    public static final int defaultResendMessage = R.string.otp_default_resend_message;
    public static final int emailCodeSentMessage = R.string.otp_email_code_sent_message;
    public static final int emailExpiredCodeSubtitle = R.string.otp_email_expired_code_subtitle;
    public static final int emailExpiredCodeTitle = R.string.otp_email_expired_code_title;
    public static final int emailNotReceivedSubtitle = R.string.otp_email_not_received_subtitle;
    public static final int emailNotReceivedTitle = R.string.otp_email_not_received_title;
    public static final int exit_error = R.string.exit_error;
    public static final int maskedEmailCodeSentMessage = R.string.otp_masked_email_code_sent_message;
    public static final int otp_blocked_account_auth_message = R.string.otp_blocked_account_auth_message;
    public static final int otp_blocked_account_profile_message = R.string.otp_blocked_account_profile_message;
    public static final int otp_email_empty_error = R.string.otp_email_empty_error;
    public static final int otp_email_invalid_error = R.string.otp_email_invalid_error;
    public static final int otp_generic_error_message = R.string.otp_generic_error_message;
    public static final int otp_resend_code_label = R.string.otp_resend_code_label;
    public static final int otp_resend_code_success = R.string.otp_resend_code_success;
    public static final int otp_resend_code_timer = R.string.otp_resend_code_timer;
    public static final int otp_wrong_code_message = R.string.otp_wrong_code_message;
    public static final int resendSmsButton = R.string.otp_resend_sms_button;
    public static final int resendWhatsAppButton = R.string.otp_resend_whats_app_button;
    public static final int sentToPhone = R.string.otp_sent_to_phone;
    public static final int sentToPhoneMasked = R.string.otp_sent_to_phone_masked;
    public static final int smsPreConditionSubtitle = R.string.otp_sms_pre_condition_subtitle;
    public static final int smsSubtitle = R.string.otp_sms_subtitle;
    public static final int something_went_wrong = R.string.something_went_wrong;
    public static final int unknownErrorMessage = R.string.otp_unknown_error_message;
    public static final int whatsAppPreConditionSubtitle = R.string.otp_whats_app_pre_condition_subtitle;
    public static final int whatsAppSubtitle = R.string.otp_whats_app_subtitle;

    private OtpStrings() {
    }
}
