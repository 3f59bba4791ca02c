/*
 * Builds CheckoutAddItemsUseCaseRouter from a provider of a CheckoutType-keyed map of
 * CartInitializer providers; get() resolves the map and newInstance hands it to the router
 * constructor.
 */
package checkout.items;

import java.util.Map;

import app.cart.CheckoutType;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RouteMapFactory implements Factory<CheckoutAddItemsUseCaseRouter> {
  private final Provider<Map<CheckoutType, Provider<CartInitializer>>> useCaseProviders;

  public RouteMapFactory(
      Provider<Map<CheckoutType, Provider<CartInitializer>>> useCaseProviders) {
    this.useCaseProviders = useCaseProviders;
  }

  @Override
  public CheckoutAddItemsUseCaseRouter get() {
    // Only the map is resolved here; its CartInitializer values stay as providers, so no
    // initializer is built by this call, and an empty map is passed on as is.
    return newInstance(
        useCaseProviders.get());
  }

  public static RouteMapFactory create(
      Provider<Map<CheckoutType, Provider<CartInitializer>>> useCaseProviders) {
    return new RouteMapFactory(useCaseProviders);
  }

  public static CheckoutAddItemsUseCaseRouter newInstance(
      Map<CheckoutType, Provider<CartInitializer>> useCaseProviders) {
    return new CheckoutAddItemsUseCaseRouter(useCaseProviders);
  }
}
