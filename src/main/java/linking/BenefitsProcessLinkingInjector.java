package linking;

import br.com.miretec.enterprise.quavonor.presentation.benefits.QuavoNorBenefitsProcessLinkingFragment;

import payment.navigation.PaymentNavigator;

/**
 * Sets the process-linking screen's payment navigator field directly, as the voucher component
 * asks.
 */
public final class BenefitsProcessLinkingInjector {

    public static void injectPreferences(QuavoNorBenefitsProcessLinkingFragment instance, PaymentNavigator paymentNavigator) {
        instance.paymentNavigator = paymentNavigator;
    }
}
