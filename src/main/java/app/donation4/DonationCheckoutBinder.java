/*
 * Static member-injection setters, each writing one dependency straight into a field of a
 * DonationCheckoutFragment. No argument is checked, so a null is stored as is. The method names do
 * not say which field is written, so match each one by its parameter type.
 */
package app.donation4;

import payment.navigation.FeatureNavigator;
import payment.navigation.PaymentNavigator;
import tallenor.TalleNorNavigator;

import br.com.miretec.donation.presentation.view.fragment.DonationCheckoutFragment;

import groceries.payment.actions.PaymentActionHandler;

public final class DonationCheckoutBinder {
    /**
     * The FeatureNavigator lands in checkoutNavigator.
     */
    public static void setRetryHandler(final DonationCheckoutFragment instance, final FeatureNavigator paymentActionHandler) {
        instance.checkoutNavigator = paymentActionHandler;
    }

    /**
     * The PaymentActionHandler lands in paymentActionHandler.
     */
    public static void setNavigator(final DonationCheckoutFragment instance, final PaymentActionHandler navigator) {
        instance.paymentActionHandler = navigator;
    }

    /**
     * The PaymentNavigator lands in paymentSheetLauncher.
     */
    public static void setStateHolder(final DonationCheckoutFragment instance, final PaymentNavigator paymentSheetLauncher) {
        instance.paymentSheetLauncher = paymentSheetLauncher;
    }

    /**
     * The TalleNorNavigator lands in talleNorNavigator.
     */
    public static void setTracker(final DonationCheckoutFragment instance, final TalleNorNavigator talleNorNavigator) {
        instance.talleNorNavigator = talleNorNavigator;
    }
}
