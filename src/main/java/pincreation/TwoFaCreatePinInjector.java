package pincreation;

import app.pin.flow.PinScreenNavigator;
import br.com.miretec.usertwofactorauthentication.internal.view.registerpin.creation.TwoFaCreatePinFragment;

/**
 * Members injector of TwoFaCreatePinFragment: sets its two-factor navigator field.
 */
public final class TwoFaCreatePinInjector {
    private TwoFaCreatePinInjector() {
    }

    public static void injectNavigator(TwoFaCreatePinFragment instance, PinScreenNavigator twoFaNavigator) {
        instance.twoFaNavigator = twoFaNavigator;
    }
}
