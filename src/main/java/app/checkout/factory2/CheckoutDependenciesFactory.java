package app.checkout.factory2;

import app.card.metadata.CardEventSender;
import app.di.simple.OrderStateHolder;
import y63.a_2;
import z53.e_2;

/**
 * Factory that builds a DislikePresenter from two providers. Each get call makes a new instance.
 */
public final class CheckoutDependenciesFactory implements e_2<DislikePresenter> {
  private final a_2<OrderStateHolder> dependenciesProvider;

  private final a_2<CardEventSender> configProvider;

  public CheckoutDependenciesFactory(a_2<OrderStateHolder> dependenciesProvider,
      a_2<CardEventSender> configProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DislikePresenter get() {
    // Both providers are read on every call, not once at construction.
    return newInstance(dependenciesProvider.get(), configProvider.get());
  }

  public static CheckoutDependenciesFactory create(
      a_2<OrderStateHolder> dependenciesProvider,
      a_2<CardEventSender> configProvider) {
    return new CheckoutDependenciesFactory(dependenciesProvider, configProvider);
  }

  /**
   * Builds the presenter directly, without providers. Arguments are passed on in the same order.
   */
  public static DislikePresenter newInstance(OrderStateHolder dependencies, CardEventSender config) {
    return new DislikePresenter(dependencies, config);
  }
}
