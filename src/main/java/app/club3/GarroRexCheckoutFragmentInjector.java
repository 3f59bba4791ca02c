/*
 * Copies collaborators into fields of a GarroRexCheckoutFragment, one static setter per field,
 * each a plain assignment with no null check. Parameter names do not match the stored types or
 * fields; for example, injectImageLoader takes a PaymentNavigator and writes it to
 * viewModelFactory2.
 */
package app.club3;

import br.com.miretec.garrorex.presentation.view.GarroRexCheckoutFragment;

import app.di.sets.RouteDispatcher;
import payment.navigation.PaymentNavigator;
import groceries.payment.actions.PaymentActionHandler;
import tallenor.TalleNorNavigator;

public final class GarroRexCheckoutFragmentInjector {
  public static void injectTracker(final GarroRexCheckoutFragment instance,
      final PaymentActionHandler tracker) {
    instance.paymentActionHandler = tracker;
  }

  public static void injectImageLoader(final GarroRexCheckoutFragment instance,
      final PaymentNavigator imageLoader) {
    instance.viewModelFactory2 = imageLoader;
  }

  public static void injectNavigator(final GarroRexCheckoutFragment instance,
      final TalleNorNavigator navigator) {
    instance.talleNorNavigator = navigator;
  }

  public static void injectFeatureFlags(final GarroRexCheckoutFragment instance,
      final RouteDispatcher featureFlags) {
    instance.routeNavigator = featureFlags;
  }
}
