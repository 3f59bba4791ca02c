package app.delivery.action;

import app.groceries.navigation.GroceriesSearchNavigator;

import app.payment.navigation.PaymentNavigator;

import br.com.miretec.ixreto.presentation.IxreToFragment;

import merchant.profile3.ProfileNavigator;

/**
 * Method names differ from the fields they set: injectSession sets groceriesSearchNavigator and
 * injectTracker sets lanviToNavigator. No null check is made; a null argument is stored as
 * is.
 */
public final class CatalogFragmentInjector {
    public static void injectSession(IxreToFragment instance,
                                     GroceriesSearchNavigator session) {
        instance.groceriesSearchNavigator = session;
    }

    public static void injectNavigator(IxreToFragment instance,
                                       ProfileNavigator navigator) {
        instance.merchantProfileNavigator = navigator;
    }

    public static void injectTracker(IxreToFragment instance,
                                     PaymentNavigator tracker) {
        instance.lanviToNavigator = tracker;
    }
}
