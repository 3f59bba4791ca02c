package analytics3;

import analytics11.AnalyticsTracker;
import y63.a_2;
import z53.e_2;

/**
 * Provider for AccessPointTracker; each get() resolves a tracker and builds a new instance.
 */
public final class SessionFactory implements e_2<AccessPointTracker> {
  private final a_2<AnalyticsTracker> sourceProvider;

  public SessionFactory(a_2<AnalyticsTracker> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AccessPointTracker get() {
    return newInstance(sourceProvider.get());
  }

  public static SessionFactory create(a_2<AnalyticsTracker> sourceProvider) {
    return new SessionFactory(sourceProvider);
  }

  public static AccessPointTracker newInstance(AnalyticsTracker source) {
    return new AccessPointTracker(source);
  }
}
