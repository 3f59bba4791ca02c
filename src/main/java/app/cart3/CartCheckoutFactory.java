package app.cart3;

import app.reorder.config.ReorderConfig;
import app.mealtime.DeliveryRuleProvider;

import y63.a_2;
import z53.e_2;

/**
 * The session slot holds a DeliveryRuleProvider and the user slot a ReorderConfig. The order
 * passed to the selector is rules first, then config.
 */
public final class CartCheckoutFactory implements e_2<PreviousOrderReorderSelector> {
  private final a_2<DeliveryRuleProvider> sessionProvider;

  private final a_2<ReorderConfig> userProvider;

  public CartCheckoutFactory(
      a_2<DeliveryRuleProvider> sessionProvider,
      a_2<ReorderConfig> userProvider) {
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
  }

  @Override
  public PreviousOrderReorderSelector get() {
    return newInstance(sessionProvider.get(), userProvider.get());
  }

  public static CartCheckoutFactory create(
      a_2<DeliveryRuleProvider> sessionProvider,
      a_2<ReorderConfig> userProvider) {
    return new CartCheckoutFactory(sessionProvider, userProvider);
  }

  public static PreviousOrderReorderSelector newInstance(
      DeliveryRuleProvider session,
      ReorderConfig user) {
    return new PreviousOrderReorderSelector(session, user);
  }
}
