/*
 * Injects a TwoFaEventSender into a TwoFaProtectYourDataBottomSheet by assigning its
 * twoFaEventHandler field directly; nothing else is touched.
 */
package app.injection.twofa;

import app.settings.di.TwoFaEventSender;
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.TwoFaProtectYourDataBottomSheet;

public final class TwoFaProtectDataInjector {
  public static void injectSheetDependency(TwoFaProtectYourDataBottomSheet injectionTarget,
      TwoFaEventSender sheetDependency) {
    injectionTarget.twoFaEventHandler = sheetDependency;
  }
}
