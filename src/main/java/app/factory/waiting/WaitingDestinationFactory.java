/*
 * Creates GoingToDestinationChecker objects backed by a
 * WaitingGoingToDestinationRemoteConfigService. get() resolves the service from
 * configServiceProvider on each call and passes it to newInstance, which constructs a new checker.
 * create wraps the provider and is the static entry a component uses to obtain this factory.
 */
package app.factory.waiting;

import br.com.miretec.order.delivery.commons.data.configuration.WaitingGoingToDestinationRemoteConfigService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WaitingDestinationFactory implements Factory<GoingToDestinationChecker> {
  private final Provider<WaitingGoingToDestinationRemoteConfigService> configServiceProvider;

  public WaitingDestinationFactory(
      Provider<WaitingGoingToDestinationRemoteConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static WaitingDestinationFactory create(
      Provider<WaitingGoingToDestinationRemoteConfigService> configServiceProvider) {
    return new WaitingDestinationFactory(configServiceProvider);
  }

  public static GoingToDestinationChecker newInstance(
      WaitingGoingToDestinationRemoteConfigService configService) {
    return new GoingToDestinationChecker(configService);
  }

  @Override
  public GoingToDestinationChecker get() {
    return newInstance(configServiceProvider.get());
  }
}
