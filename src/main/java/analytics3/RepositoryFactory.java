package analytics3;

import analytics11.AnalyticsTracker;
import y63.a_2;
import z53.e_2;

/**
 * Provider for AnalyticsEventSender; each get() resolves its tracker dependency again.
 */
public final class RepositoryFactory implements e_2<AnalyticsEventSender> {
  private final a_2<AnalyticsTracker> clientProvider;

  public RepositoryFactory(a_2<AnalyticsTracker> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AnalyticsEventSender get() {
    return newInstance(clientProvider.get());
  }

  public static RepositoryFactory create(a_2<AnalyticsTracker> clientProvider) {
    return new RepositoryFactory(clientProvider);
  }

  public static AnalyticsEventSender newInstance(AnalyticsTracker client) {
    return new AnalyticsEventSender(client);
  }
}
