/*
 * Member injector that writes a PinScreenNavigator directly into the twoFaNavigator field of
 * TwoFaNewDeviceFragment, replacing any earlier value without checks.
 */
package app.twofa2;

import br.com.miretec.usertwofactorauthentication.internal.view.registerpin.newdevice.TwoFaNewDeviceFragment;
import app.pin.flow.PinScreenNavigator;

public final class TwoFaNewDeviceInjector {
  public static void injectViewModel(TwoFaNewDeviceFragment instance, PinScreenNavigator viewModel) {
    instance.twoFaNavigator = viewModel;
  }
}
