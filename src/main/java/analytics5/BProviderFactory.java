package analytics5;


/**
 * Builds a new AnalyticsTracker per get() around the supplied analytics11.AnalyticsTracker.
 */
public final class BProviderFactory implements z53.e_2<AnalyticsTracker> {
  private final y63.a_2<analytics11.AnalyticsTracker> provider;

  public BProviderFactory(y63.a_2<analytics11.AnalyticsTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsTracker get() {
    return newInstance(provider.get());
  }

  public static BProviderFactory create(
      y63.a_2<analytics11.AnalyticsTracker> provider) {
    return new BProviderFactory(provider);
  }

  /**
   * Static entry point taking an already-resolved client.
   */
  public static AnalyticsTracker newInstance(analytics11.AnalyticsTracker provider) {
    return new AnalyticsTracker(provider);
  }
}
