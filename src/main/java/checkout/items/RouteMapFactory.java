package checkout.items;

import java.util.Map;

import app.cart.CheckoutType;

import y63.a_2;
import z53.e_2;

/**
 * Builds the router from a map of per-type providers; the map's values stay lazy, so an
 * initializer is only created when the router asks for that type.
 */
public final class RouteMapFactory implements e_2<CheckoutAddItemsUseCaseRouter> {
  private final a_2<Map<CheckoutType, a_2<CartInitializer>>> useCaseProviders;

  public RouteMapFactory(
      a_2<Map<CheckoutType, a_2<CartInitializer>>> useCaseProviders) {
    this.useCaseProviders = useCaseProviders;
  }

  @Override
  public CheckoutAddItemsUseCaseRouter get() {
    // Only the map itself is resolved here, not the initializers inside it.
    return newInstance(
        useCaseProviders.get());
  }

  public static RouteMapFactory create(
      a_2<Map<CheckoutType, a_2<CartInitializer>>> useCaseProviders) {
    return new RouteMapFactory(useCaseProviders);
  }

  /**
   * The map is passed through as-is; its contents decide which checkout types the router can
   * handle.
   */
  public static CheckoutAddItemsUseCaseRouter newInstance(
      Map<CheckoutType, a_2<CartInitializer>> useCaseProviders) {
    return new CheckoutAddItemsUseCaseRouter(useCaseProviders);
  }
}
