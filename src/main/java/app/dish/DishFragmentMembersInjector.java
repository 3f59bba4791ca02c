/*
 * Writes seven dependencies, mostly navigators, straight into fields of a DishFragment, with one
 * static method per field. Each method only assigns its value and returns, so the methods can run
 * in any order, and calling the same method again replaces the earlier value.
 */
package app.dish;

import br.com.miretec.catalogitem.impl.presentation.view.DishFragment;

import app.address.navigation.AddressNavigator;
import dish.navigation.DishNavigator;
import app.banner3.OrderListNavigator;
import app.feature.er2.PixPendingDialogLauncher;
import payment.navigation.OpeningTimeNavigator;
import payment.navigation.RestaurantNavigator;

import catalogobservation.CatalogObservationNavigator;

public final class DishFragmentMembersInjector {
  public static void injectComponent(DishFragment instance, AddressNavigator component) {
    instance.addressNavigator = component;
  }

  public static void injectActionHandler(DishFragment instance, DishNavigator actionHandler) {
    instance.catalogItemNavigator = actionHandler;
  }

  public static void injectMenuPresenter(DishFragment instance,
      CatalogObservationNavigator menuPresenter) {
    // Method and parameter names do not match their targets: this method stores a
    // CatalogObservationNavigator in the fragment's dalreDorNavigator field, and injectTracker
    // below fills pendingPixPaymentBuilder with a PixPendingDialogLauncher.
    instance.dalreDorNavigator = menuPresenter;
  }

  public static void injectRouter(DishFragment instance, OrderListNavigator router) {
    instance.orderListNavigator = router;
  }

  public static void injectTracker(DishFragment instance,
      PixPendingDialogLauncher pendingPixPaymentBuilder) {
    instance.pendingPixPaymentBuilder = pendingPixPaymentBuilder;
  }

  public static void injectDialogs(DishFragment instance,
      OpeningTimeNavigator restaurantClosedNavigator) {
    instance.restaurantClosedNavigator = restaurantClosedNavigator;
  }

  public static void injectListener(DishFragment instance,
      RestaurantNavigator restaurantNavigator) {
    instance.restaurantNavigator = restaurantNavigator;
  }
}
