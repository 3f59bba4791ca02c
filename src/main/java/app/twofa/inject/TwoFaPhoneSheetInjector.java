/*
 * Sets the phone validation bottom sheet's twoFaEventHandler field to the given TwoFaEventSender,
 * replacing any earlier value.
 */
package app.twofa.inject;

import app.settings.di.TwoFaEventSender;

import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.otp.TwoFaPhoneValidationBottomSheet;

public final class TwoFaPhoneSheetInjector {
  public static void injectPhoneValidator(TwoFaPhoneValidationBottomSheet instance,
      TwoFaEventSender phoneValidator) {
    instance.twoFaEventHandler = phoneValidator;
  }
}
