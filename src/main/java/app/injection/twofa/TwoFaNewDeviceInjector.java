/*
 * Injects a TwoFaEventSender into a TwoFaNewDeviceBottomSheet by assigning its twoFaEventHandler
 * field directly; nothing else is touched.
 */
package app.injection.twofa;

import app.settings.di.TwoFaEventSender;
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.TwoFaNewDeviceBottomSheet;

public final class TwoFaNewDeviceInjector {
  public static void injectSheetDependency(TwoFaNewDeviceBottomSheet injectionTarget,
      TwoFaEventSender sheetDependency) {
    injectionTarget.twoFaEventHandler = sheetDependency;
  }
}
