/*
 * Writes dependencies straight into fields of a GroceriesItemDetailsFragment, one static method
 * per field. The fragment lives in another package, so these assignments compile only while those
 * fields stay public. None of the arguments are checked, so a null is stored as is.
 */
package app.groceries.details;

import payment.navigation.FeatureNavigator;
import payment.navigation.OpeningTimeNavigator;
import payment.navigation.RestaurantNavigator;

import br.com.miretec.groceries.presentation.itemdetails.GroceriesItemDetailsFragment;

import dish.navigation.DishNavigator;

import dish.ui.AdapterProvider;

import app.feature.er2.PixPendingDialogLauncher;

import app.analytics10.PageViewTracker;

import shoppinglist.navigation2.GroceriesNavigator;

public final class GroceriesItemDetailsInjector {
  /**
   * The method name does not match what it sets. It assigns catalogItemNavigator, a DishNavigator.
   */
  public static void setTracker(GroceriesItemDetailsFragment instance, DishNavigator catalogItemNavigator) {
    instance.catalogItemNavigator = catalogItemNavigator;
  }

  /**
   * Sets featureNavigator to the given FeatureNavigator.
   */
  public static void setImageLoader(GroceriesItemDetailsFragment instance, FeatureNavigator navigator3) {
    instance.featureNavigator = navigator3;
  }

  /**
   * Sets groceriesNavigator, which also opens other items' details.
   */
  public static void setCartRepository(GroceriesItemDetailsFragment instance,
      GroceriesNavigator groceriesItemDetailsNavigator) {
    // This and setCartHolder both write groceriesNavigator. When both are called, the later call
    // decides the stored value.
    instance.groceriesNavigator = groceriesItemDetailsNavigator;
  }

  /**
   * Sets groceriesNavigator.
   */
  public static void setCartHolder(GroceriesItemDetailsFragment instance, GroceriesNavigator unitFormatter) {
    instance.groceriesNavigator = unitFormatter;
  }

  /**
   * Stores the launcher in pendingPixPaymentDialogBuilder, despite the method name.
   */
  public static void setPriceFormatter(GroceriesItemDetailsFragment instance,
      PixPendingDialogLauncher pendingPixPaymentDialogBuilder) {
    instance.pendingPixPaymentDialogBuilder = pendingPixPaymentDialogBuilder;
  }

  /**
   * Stores the OpeningTimeNavigator in restaurantClosedNavigator, despite the method name.
   */
  public static void setStringResolver(GroceriesItemDetailsFragment instance,
      OpeningTimeNavigator restaurantClosedNavigator) {
    instance.restaurantClosedNavigator = restaurantClosedNavigator;
  }

  public static void setNavigator(GroceriesItemDetailsFragment instance, RestaurantNavigator restaurantNavigator) {
    instance.restaurantNavigator = restaurantNavigator;
  }

  /**
   * Stores the AdapterProvider in roundIconAdapterFactory, despite the method name.
   */
  public static void setAnalytics(GroceriesItemDetailsFragment instance, AdapterProvider roundIconAdapterFactory) {
    instance.roundIconAdapterFactory = roundIconAdapterFactory;
  }

  /**
   * Sets pageViewTracker.
   */
  public static void setPageViewTracker(GroceriesItemDetailsFragment instance, PageViewTracker pageViewTracker) {
    instance.pageViewTracker = pageViewTracker;
  }
}
