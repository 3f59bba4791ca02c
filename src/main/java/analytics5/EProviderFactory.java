package analytics5;

import analytics.AnalyticsClient;

/**
 * Builds a new SplashEventLogger per get() around the supplied AnalyticsClient.
 */
public final class EProviderFactory implements z53.e_2<SplashEventLogger> {
  private final y63.a_2<AnalyticsClient> provider;

  public EProviderFactory(y63.a_2<AnalyticsClient> provider) {
    this.provider = provider;
  }

  @Override
  public SplashEventLogger get() {
    return newInstance(provider.get());
  }

  public static EProviderFactory create(
      y63.a_2<AnalyticsClient> provider) {
    return new EProviderFactory(provider);
  }

  /**
   * Static entry point taking an already-resolved client.
   */
  public static SplashEventLogger newInstance(AnalyticsClient provider) {
    return new SplashEventLogger(provider);
  }
}
