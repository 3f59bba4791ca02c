/*
 * Supplies DislikePresenter instances: get pulls one OrderStateHolder and one CardEventSender from
 * the two providers and hands them, in that order, to newInstance, which calls the
 * DislikePresenter constructor. Each get call builds a new presenter.
 */
package app.checkout.factory2;

import app.card.metadata.CardEventSender;
import app.di.simple.OrderStateHolder;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutDependenciesFactory implements Factory<DislikePresenter> {
  private final Provider<OrderStateHolder> dependenciesProvider;

  private final Provider<CardEventSender> configProvider;

  public CheckoutDependenciesFactory(Provider<OrderStateHolder> dependenciesProvider,
      Provider<CardEventSender> configProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DislikePresenter get() {
    // The providers are read here rather than in the constructor, so each presenter receives
    // whatever values the providers return at the moment of the call.
    return newInstance(dependenciesProvider.get(), configProvider.get());
  }

  public static CheckoutDependenciesFactory create(
      Provider<OrderStateHolder> dependenciesProvider,
      Provider<CardEventSender> configProvider) {
    return new CheckoutDependenciesFactory(dependenciesProvider, configProvider);
  }

  public static DislikePresenter newInstance(OrderStateHolder dependencies, CardEventSender config) {
    return new DislikePresenter(dependencies, config);
  }
}
