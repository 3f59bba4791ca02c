package app.auth3;

import app.faster.FasterRemoteConfigService;

import y63.a_2;
import z53.e_2;

/**
 * Wraps one provider; every get() builds a new OrderDefaultRemoteConfigService around whatever the provider returns
 * at that moment.
 */
public final class SessionStateFactory implements e_2<OrderDefaultRemoteConfigService> {
  private final a_2<FasterRemoteConfigService> repositoryProvider;

  public SessionStateFactory(a_2<FasterRemoteConfigService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderDefaultRemoteConfigService get() {
    return newInstance(repositoryProvider.get());
  }

  public static SessionStateFactory create(
      a_2<FasterRemoteConfigService> repositoryProvider) {
    return new SessionStateFactory(repositoryProvider);
  }

  public static OrderDefaultRemoteConfigService newInstance(FasterRemoteConfigService repository) {
    return new OrderDefaultRemoteConfigService(repository);
  }
}
