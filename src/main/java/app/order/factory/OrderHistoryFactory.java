/*
 * Holds a single LanlaDexFlag provider; get resolves it once per call and passes the value through
 * newInstance to the RemoteConfigFeatureToggle constructor.
 */
package app.order.factory;

import app.profile3.LanlaDexFlag;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory for RemoteConfigFeatureToggle around a LanlaDexFlag. Each get call creates a new
 * toggle.
 */
public final class OrderHistoryFactory implements Factory<RemoteConfigFeatureToggle> {
  private final Provider<LanlaDexFlag> gatewayProvider;

  /**
   * The provider is kept unresolved, so the flag is fetched only inside get.
   */
  public OrderHistoryFactory(Provider<LanlaDexFlag> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public RemoteConfigFeatureToggle get() {
    return newInstance(gatewayProvider.get());
  }

  public static OrderHistoryFactory create(Provider<LanlaDexFlag> gatewayProvider) {
    return new OrderHistoryFactory(gatewayProvider);
  }

  public static RemoteConfigFeatureToggle newInstance(LanlaDexFlag gateway) {
    return new RemoteConfigFeatureToggle(gateway);
  }
}
