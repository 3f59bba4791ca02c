/*
 * Writes six navigator dependencies into an EditItemFragment's fields, with one static method per
 * field, for an injector that fills a fragment it did not construct. Each method assigns its
 * argument unchecked, so null stays null and a repeated call replaces the earlier value. The calls
 * do not depend on each other and may run in any order before the fragment uses its navigators.
 */
package app.catalogitem2;

import app.address.navigation.AddressNavigator;

import app.banner3.OrderListNavigator;

import br.com.miretec.catalogitem.impl.checkout.edititem.EditItemFragment;

import catalogobservation.CatalogObservationNavigator;

import dish.navigation.DishNavigator;

import payment.navigation.OpeningTimeNavigator;
import payment.navigation.RestaurantNavigator;

public final class EditItemFragmentInjector {
    public static void injectNavigation(EditItemFragment component, AddressNavigator addressNavigator) {
        component.addressNavigator = addressNavigator;
    }

    public static void injectFormatter(EditItemFragment component, DishNavigator catalogItemNavigator) {
        component.catalogItemNavigator = catalogItemNavigator;
    }

    public static void injectPresenter(EditItemFragment component, CatalogObservationNavigator dalreDorNavigator) {
        component.dalreDorNavigator = dalreDorNavigator;
    }

    public static void injectMapper(EditItemFragment component, OrderListNavigator orderListNavigator) {
        component.orderListNavigator = orderListNavigator;
    }

    /**
     * Stores the OpeningTimeNavigator as restaurantClosedNavigator. As elsewhere in this class,
     * the method name does not say which field it fills, so choose by parameter type.
     */
    public static void injectViewModel(EditItemFragment component, OpeningTimeNavigator restaurantClosedNavigator) {
        component.restaurantClosedNavigator = restaurantClosedNavigator;
    }

    public static void injectCoordinator(EditItemFragment component, RestaurantNavigator restaurantNavigator) {
        component.restaurantNavigator = restaurantNavigator;
    }

}
