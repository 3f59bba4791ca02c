/*
 * Each method writes one navigator into the matching field of a ValdaLixFragment, so those fields
 * must be accessible from this package. The method names do not match the values they set; choose
 * by parameter type. No method checks for null or for an existing value, so a second call
 * overwrites the field.
 */
package valdalix;

import app.checkout.di4.MidaTiaNavigator;
import app.help3.HelpRouter;
import app.webview.navigation.WebViewNavigator;

import br.com.miretec.purchaseifoodcard.confirm.presentation.ValdaLixFragment;

import dralatec.navigation.DralaTecNavigator;

import payment.navigation.PaymentNavigator;

/**
 * Static helpers that assign navigator fields on ValdaLixFragment after it is created.
 */
public final class ConfirmedFragmentInjector {

    /**
     * This sets helpNavigator, not card settings.
     */
    public static void injectCardSettings(ValdaLixFragment fragment, HelpRouter helpNavigator) {
        fragment.helpNavigator = helpNavigator;
    }

    /**
     * This sets paymentNavigator, not a presenter.
     */
    public static void injectPresenter(ValdaLixFragment fragment, PaymentNavigator paymentNavigator) {
        fragment.paymentNavigator = paymentNavigator;
    }

    public static void injectNavigator(ValdaLixFragment fragment, DralaTecNavigator purchaseDralaTecNavigator) {
        fragment.purchaseDralaTecNavigator = purchaseDralaTecNavigator;
    }

    /**
     * This sets midaTiaNavigator, despite the tracker name.
     */
    public static void injectTracker(ValdaLixFragment fragment, MidaTiaNavigator midaTiaNavigator) {
        fragment.midaTiaNavigator = midaTiaNavigator;
    }

    /**
     * This sets webViewNavigator, despite the analytics name.
     */
    public static void injectAnalytics(ValdaLixFragment fragment, WebViewNavigator webViewNavigator) {
        fragment.webViewNavigator = webViewNavigator;
    }
}
