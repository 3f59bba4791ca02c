/*
 * Assigns three collaborators to fields of a GarroRexMultiOfferCheckoutFragment by direct
 * assignment without checks. GarroRexMultiOfferCheckoutFragmentFactory.get calls all three right
 * after constructing the fragment.
 */
package app.club3;

import br.com.miretec.garrorex.presentation.view.GarroRexMultiOfferCheckoutFragment;

import app.di.sets.RouteDispatcher;
import club.zenvinex.GarroRexRouter;
import club.zenvinex.PurchaseDialogNavigator;

public final class GarroRexMultiOfferInjector {
  public static void injectOfferTracker(final GarroRexMultiOfferCheckoutFragment instance,
      final GarroRexRouter offerTracker) {
    // The offerTracker parameter is a GarroRexRouter, stored as clubDialogNavigator.
    instance.clubDialogNavigator = offerTracker;
  }

  public static void injectOfferDetails(final GarroRexMultiOfferCheckoutFragment instance,
      final PurchaseDialogNavigator offerDetails) {
    instance.garroRexPurchaseDialogNavigator = offerDetails;
  }

  /**
   * The factory calls this first, before injectOfferTracker and injectOfferDetails, and the
   * RouteDispatcher is stored in routeNavigator.
   */
  public static void injectAnalytics(final GarroRexMultiOfferCheckoutFragment instance,
      final RouteDispatcher analytics) {
    instance.routeNavigator = analytics;
  }
}
