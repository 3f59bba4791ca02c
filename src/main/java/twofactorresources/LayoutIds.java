package twofactorresources;

import br.com.miretec.R;

/**
 * Layout ids of the two-factor screens, under the names the two-factor data-binding mapper reads.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int twoFaBlockedPinDetailBottomSheet = R.layout.two_fa_blocked_pin_detail_bottom_sheet;
    public static final int twoFaCreatePinFragment = R.layout.two_fa_create_pin_fragment;
    public static final int twoFaEmailValidationBottomSheet = R.layout.two_fa_email_validation_bottom_sheet;
    public static final int twoFaNewDeviceBottomSheet = R.layout.two_fa_new_device_bottom_sheet;
    public static final int twoFaOnboardingFragment = R.layout.two_fa_onboarding_fragment;
    public static final int twoFaPhoneValidationBottomSheet = R.layout.two_fa_phone_validation_bottom_sheet;
    public static final int twoFaPinDetailsFragment = R.layout.two_fa_pin_details_fragment;
    public static final int twoFaPinPermanentlyBlockedBottomSheet = R.layout.two_fa_pin_permanently_blocked_bottom_sheet;
    public static final int twoFaPinTemporarilyBlockedBottomSheet = R.layout.two_fa_pin_temporarily_blocked_bottom_sheet;
    public static final int twoFaProtectYourDataBottomSheet = R.layout.two_fa_protect_your_data_bottom_sheet;
    public static final int twoFaValidatePinBottomSheet = R.layout.two_fa_validate_pin_bottom_sheet;
    public static final int twoFaValidatePinFragment = R.layout.two_fa_validate_pin_fragment;
    public static final int twoFaValidateSecondDevicePinFragment = R.layout.two_fa_validate_second_device_pin_fragment;
}
