/*
 * Builds PreviousOrderReorderSelector objects for Dagger. get() reads a DeliveryRuleProvider from
 * sessionProvider and a ReorderConfig from userProvider and passes them, in that order, to
 * newInstance, which calls the constructor. create() builds the factory from the two providers.
 */
package app.cart3;

import app.reorder.config.ReorderConfig;
import app.mealtime.DeliveryRuleProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CartCheckoutFactory implements Factory<PreviousOrderReorderSelector> {
  private final Provider<DeliveryRuleProvider> sessionProvider;

  private final Provider<ReorderConfig> userProvider;

  public CartCheckoutFactory(
      Provider<DeliveryRuleProvider> sessionProvider,
      Provider<ReorderConfig> userProvider) {
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
  }

  @Override
  public PreviousOrderReorderSelector get() {
    // The argument order here must match newInstance and the selector's constructor: the delivery
    // rule provider first, then the reorder config.
    return newInstance(sessionProvider.get(), userProvider.get());
  }

  public static CartCheckoutFactory create(
      Provider<DeliveryRuleProvider> sessionProvider,
      Provider<ReorderConfig> userProvider) {
    return new CartCheckoutFactory(sessionProvider, userProvider);
  }

  public static PreviousOrderReorderSelector newInstance(
      DeliveryRuleProvider session,
      ReorderConfig user) {
    return new PreviousOrderReorderSelector(session, user);
  }
}
