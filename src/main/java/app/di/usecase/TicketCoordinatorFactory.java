/*
 * Supplies a new RemoteConfigFeatureFlag on each get(), built around the RemoteConfigService that
 * sourceProvider returns at that moment.
 */
package app.di.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.remoteconfig.RemoteConfigService;

public final class TicketCoordinatorFactory implements Factory<RemoteConfigFeatureFlag> {
  private final Provider<RemoteConfigService> sourceProvider;

  public TicketCoordinatorFactory(Provider<RemoteConfigService> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static TicketCoordinatorFactory create(Provider<RemoteConfigService> sourceProvider) {
    return new TicketCoordinatorFactory(sourceProvider);
  }

  /**
   * Static builder used by get(). Callers that already hold a RemoteConfigService can use it
   * without a provider.
   */
  public static RemoteConfigFeatureFlag newTicket(RemoteConfigService remoteConfigService) {
    return new RemoteConfigFeatureFlag(remoteConfigService);
  }

  @Override
  public RemoteConfigFeatureFlag get() {
    return newTicket(sourceProvider.get());
  }
}
