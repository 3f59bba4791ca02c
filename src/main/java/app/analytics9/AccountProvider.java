/*
 * Dagger factory for WaitingEventTracker. get() pulls a SessionDataStorage and an AnalyticsTracker
 * from the injected providers and passes them to the static provide(), which calls the
 * constructor, so each get() returns a new tracker.
 */
package app.analytics9;

import analytics11.AnalyticsTracker;
import app.session7.SessionDataStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountProvider implements Factory<WaitingEventTracker> {

  private final Provider<SessionDataStorage> endpointProvider;

  private final Provider<AnalyticsTracker> clientProvider;

  public AccountProvider(
      Provider<SessionDataStorage> endpointProvider, Provider<AnalyticsTracker> clientProvider) {
    this.endpointProvider = endpointProvider;
    this.clientProvider = clientProvider;
  }

  public static AccountProvider create(
      Provider<SessionDataStorage> endpointProvider, Provider<AnalyticsTracker> clientProvider) {
    return new AccountProvider(endpointProvider, clientProvider);
  }

  public static WaitingEventTracker provide(SessionDataStorage endpoint,
      AnalyticsTracker client) {
    return new WaitingEventTracker(endpoint, client);
  }

  @Override
  public WaitingEventTracker get() {
    // Both providers are asked again on every call, in constructor order: storage first, then
    // tracker.
    return provide(endpointProvider.get(), clientProvider.get());
  }
}
