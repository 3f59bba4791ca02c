package app.order.factory;

import app.profile3.LanlaDexFlag;
import y63.a_2;
import z53.e_2;

/**
 * Factory for RemoteConfigFeatureToggle around a LanlaDexFlag. Each get call creates a new
 * toggle.
 */
public final class OrderHistoryFactory implements e_2<RemoteConfigFeatureToggle> {
  private final a_2<LanlaDexFlag> gatewayProvider;

  public OrderHistoryFactory(a_2<LanlaDexFlag> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public RemoteConfigFeatureToggle get() {
    return newInstance(gatewayProvider.get());
  }

  public static OrderHistoryFactory create(a_2<LanlaDexFlag> gatewayProvider) {
    return new OrderHistoryFactory(gatewayProvider);
  }

  /**
   * Builds the toggle from an already resolved flag.
   */
  public static RemoteConfigFeatureToggle newInstance(LanlaDexFlag gateway) {
    return new RemoteConfigFeatureToggle(gateway);
  }
}
