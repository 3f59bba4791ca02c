/*
 * Supplies DeliveryStateProvider instances built around a GoingToDestinationPolicy. get() resolves
 * the policy from resultProvider, and newInstance constructs the provider with it. Each call
 * returns a fresh DeliveryStateProvider, and the factory stores no result.
 */
package app.factory.waiting;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultFactory implements Factory<DeliveryStateProvider> {
  private final Provider<GoingToDestinationPolicy> resultProvider;

  public ResultFactory(Provider<GoingToDestinationPolicy> resultProvider) {
    this.resultProvider = resultProvider;
  }

  public static ResultFactory create(Provider<GoingToDestinationPolicy> resultProvider) {
    return new ResultFactory(resultProvider);
  }

  public static DeliveryStateProvider newInstance(
      GoingToDestinationPolicy goingToDestinationPolicy) {
    return new DeliveryStateProvider(goingToDestinationPolicy);
  }

  @Override
  public DeliveryStateProvider get() {
    return newInstance(resultProvider.get());
  }
}
