package app.resources11;

import br.com.miretec.R;

/**
 * String ids of the two-factor screens, under the names they read.
 */
public final class TwoFaStrings {
    private TwoFaStrings() {
    }

    public static final int somethingWentWrongTryAgain = R.string.something_went_wrong_try_again;
    public static final int something_went_wrong_try_again = R.string.something_went_wrong_try_again;
    public static final int twoFaLockedBottomSheetError = R.string.two_fa_locked_bottom_sheet_error;
    public static final int twoFaTemporarilyBlockedError = R.string.two_fa_temporarily_blocked_error;
    public static final int two_fa_temporarily_blocked_error = R.string.two_fa_temporarily_blocked_error;
    public static final int two_fa_temporarily_blocked_bottom_sheet_error = R.string.two_fa_temporarily_blocked_bottom_sheet_error;
    public static final int two_fa_permanently_blocked_error = R.string.two_fa_permanently_blocked_error;
    public static final int two_fa_permanently_blocked_bottom_sheet_error = R.string.two_fa_permanently_blocked_bottom_sheet_error;
    public static final int twoFaSuccessMessage = R.string.two_fa_success_message;
    public static final int two_fa_create_pin_success = R.string.two_fa_create_pin_success;
    public static final int two_fa_resend_prompt = R.string.two_fa_resend_prompt;
    public static final int two_fa_new_device_title = R.string.two_fa_new_device_title;
    public static final int phoneValidationDescription = R.string.two_fa_phone_validation_description;
    public static final int phoneValidationDoubleOtpDescription = R.string.two_fa_phone_validation_double_otp_description;
    public static final int pin_blocked_shared_button = R.string.pin_blocked_shared_button;
    public static final int pin_blocked_alternate_secondary_button = R.string.pin_blocked_alternate_secondary_button;
    public static final int pin_blocked_default_primary_button = R.string.pin_blocked_default_primary_button;
    public static final int pin_blocked_default_subtitle = R.string.pin_blocked_default_subtitle;
    public static final int pin_temporarily_blocked_alternate_subtitle = R.string.pin_temporarily_blocked_alternate_subtitle;
    public static final int pin_permanently_blocked_alternate_subtitle = R.string.pin_permanently_blocked_alternate_subtitle;
    public static final int pinDetailsToolbarTitle = R.string.two_fa_pin_details_toolbar_title;
    public static final int onboardingToolbarTitle = R.string.two_fa_onboarding_toolbar_title;
    public static final int subtitleStateOne = R.string.two_fa_onboarding_subtitle_state_one;
    public static final int subtitleStateTwo = R.string.two_fa_onboarding_subtitle_state_two;
    public static final int primaryActionLabel = R.string.two_fa_onboarding_primary_action;
    public static final int pinActionSubtitle = R.string.two_fa_onboarding_pin_action_subtitle;
    public static final int stateOneTitle = R.string.two_fa_state_one_title;
    public static final int stateOneSubtitle = R.string.two_fa_state_one_subtitle;
    public static final int stateOneSecondaryButton = R.string.two_fa_state_one_secondary_button;
    public static final int defaultTitle = R.string.two_fa_default_title;
    public static final int defaultSubtitle = R.string.two_fa_default_subtitle;
    public static final int defaultSecondaryButton = R.string.two_fa_default_secondary_button;
    public static final int permanentBlockedTitle = R.string.two_fa_permanent_blocked_title;
    public static final int temporaryBlockedTitle = R.string.two_fa_temporary_blocked_title;
    public static final int blockedSecondaryButton = R.string.two_fa_blocked_secondary_button;
}
