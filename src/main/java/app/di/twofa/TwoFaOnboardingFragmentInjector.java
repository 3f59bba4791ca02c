/*
 * Sets the two navigator fields of a TwoFaOnboardingFragment directly: injectNavigator assigns the
 * HelpRouter to helpNavigator, and injectAnalytics assigns the PinScreenNavigator to
 * twoFaNavigator.
 */
package app.di.twofa;

import app.help3.HelpRouter;
import app.pin.flow.PinScreenNavigator;

import br.com.miretec.usertwofactorauthentication.internal.view.onboarding.TwoFaOnboardingFragment;

public final class TwoFaOnboardingFragmentInjector {

    public static void injectNavigator(TwoFaOnboardingFragment instance, HelpRouter helpNavigator) {
        instance.helpNavigator = helpNavigator;
    }

    public static void injectAnalytics(TwoFaOnboardingFragment instance, PinScreenNavigator twoFaNavigator) {
        instance.twoFaNavigator = twoFaNavigator;
    }
}
