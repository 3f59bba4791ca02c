/*
 * Sets the email validation bottom sheet's twoFaEventHandler field to the given TwoFaEventSender,
 * replacing any earlier value.
 */
package app.twofa.inject;

import app.settings.di.TwoFaEventSender;

import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.otp.TwoFaEmailValidationBottomSheet;

public final class TwoFaEmailSheetInjector {
  public static void injectEmailValidator(TwoFaEmailValidationBottomSheet instance,
      TwoFaEventSender emailValidator) {
    instance.twoFaEventHandler = emailValidator;
  }
}
