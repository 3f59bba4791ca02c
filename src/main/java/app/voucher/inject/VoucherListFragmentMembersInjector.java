/*
 * Assigns dependencies directly into fields of a BaseVoucherAvailableListFragment, with one static
 * method per field, so those fields must be visible from this package. Each method overwrites
 * whatever its field held and does not check for null. The calls are independent of one another
 * and may run in any order.
 */
package app.voucher.inject;

import app.di.sets.RouteDispatcher;

import app.faster.AlviViaValues;

import app.navigation6.DiscoveryPageNavigator;

import app.profile.di3.VoucherEventsRouter;

import br.com.miretec.voucher.view.BaseVoucherAvailableListFragment;

import payment.navigation.FeatureNavigator;

import payment.navigation.RestaurantNavigator;

public final class VoucherListFragmentMembersInjector {
    public static void injectVoucherAdapter(BaseVoucherAvailableListFragment baseVoucherAvailableListFragment, DiscoveryPageNavigator discoveryPageNavigator) {
        baseVoucherAvailableListFragment.discoveryPageNavigator = discoveryPageNavigator;
    }

    /**
     * The FeatureNavigator is written to the field voucherNavigator, so that field's declared type
     * must accept a FeatureNavigator.
     */
    public static void injectVoucherTracker(BaseVoucherAvailableListFragment baseVoucherAvailableListFragment, FeatureNavigator featureNavigator) {
        baseVoucherAvailableListFragment.voucherNavigator = featureNavigator;
    }

    public static void injectNavigator(BaseVoucherAvailableListFragment baseVoucherAvailableListFragment, AlviViaValues alviViaValues) {
        // Writes a AlviViaValues into analyticsTracker even though the method is called
        // injectNavigator.
        baseVoucherAvailableListFragment.analyticsTracker = alviViaValues;
    }

    /**
     * Fills restaurantNavigator. As with the other methods, calling it again replaces the earlier
     * value.
     */
    public static void injectVoucherAnalytics(BaseVoucherAvailableListFragment baseVoucherAvailableListFragment, RestaurantNavigator restaurantNavigator) {
        baseVoucherAvailableListFragment.restaurantNavigator = restaurantNavigator;
    }

    public static void injectImageLoader(BaseVoucherAvailableListFragment baseVoucherAvailableListFragment, RouteDispatcher routeDispatcher) {
        baseVoucherAvailableListFragment.routeNavigator = routeDispatcher;
    }

    public static void injectPreferences(BaseVoucherAvailableListFragment baseVoucherAvailableListFragment, VoucherEventsRouter voucherEventsRouter) {
        baseVoucherAvailableListFragment.voucherEventsRouter = voucherEventsRouter;
    }
}
