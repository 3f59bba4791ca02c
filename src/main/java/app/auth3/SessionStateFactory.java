/*
 * Gives Dagger three ways to reach the OrderDefaultRemoteConfigService constructor: the instance
 * method get(), the static create() that wraps a provider, and the static newInstance() that takes
 * a ready FasterRemoteConfigService.
 */
package app.auth3;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Wraps one provider; every get() builds a new OrderDefaultRemoteConfigService around whatever the provider returns
 * at that moment.
 */
public final class SessionStateFactory implements Factory<OrderDefaultRemoteConfigService> {
  private final Provider<FasterRemoteConfigService> repositoryProvider;

  public SessionStateFactory(Provider<FasterRemoteConfigService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderDefaultRemoteConfigService get() {
    return newInstance(repositoryProvider.get());
  }

  public static SessionStateFactory create(
      Provider<FasterRemoteConfigService> repositoryProvider) {
    return new SessionStateFactory(repositoryProvider);
  }

  /**
   * get() goes through this method as well, so both paths run the same single constructor call.
   */
  public static OrderDefaultRemoteConfigService newInstance(FasterRemoteConfigService repository) {
    return new OrderDefaultRemoteConfigService(repository);
  }
}
