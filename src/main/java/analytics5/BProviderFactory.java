package analytics5;

import analytics.AnalyticsClient;

/**
 * Builds a new AnalyticsTracker per get() around the supplied AnalyticsClient.
 */
public final class BProviderFactory implements z53.e_2<AnalyticsTracker> {
  private final y63.a_2<AnalyticsClient> provider;

  public BProviderFactory(y63.a_2<AnalyticsClient> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsTracker get() {
    return newInstance(provider.get());
  }

  public static BProviderFactory create(
      y63.a_2<AnalyticsClient> provider) {
    return new BProviderFactory(provider);
  }

  /**
   * Static entry point taking an already-resolved client.
   */
  public static AnalyticsTracker newInstance(AnalyticsClient provider) {
    return new AnalyticsTracker(provider);
  }
}
