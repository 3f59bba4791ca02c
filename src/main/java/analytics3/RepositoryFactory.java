/*
 * Builds an AnalyticsEventSender for dependency injection. Each get() call takes one
 * AnalyticsTracker from the stored provider and passes it to a new sender. The static create and
 * newInstance helpers build the factory, or the sender directly, without a provider.
 */
package analytics3;

import analytics11.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<AnalyticsEventSender> {
  private final Provider<AnalyticsTracker> clientProvider;

  public RepositoryFactory(Provider<AnalyticsTracker> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AnalyticsEventSender get() {
    return newInstance(clientProvider.get());
  }

  public static RepositoryFactory create(Provider<AnalyticsTracker> clientProvider) {
    return new RepositoryFactory(clientProvider);
  }

  public static AnalyticsEventSender newInstance(AnalyticsTracker client) {
    return new AnalyticsEventSender(client);
  }
}
