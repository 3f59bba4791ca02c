/*
 * Exposes SplashEventLogger to Dagger: create() keeps a provider of the analytics11 tracker, and
 * get() resolves it before handing the result to newInstance.
 */
package analytics5;


/**
 * Builds a new SplashEventLogger per get() around the supplied analytics11.AnalyticsTracker.
 */
public final class EProviderFactory implements dagger.internal.Factory<SplashEventLogger> {
  private final javax.inject.Provider<analytics11.AnalyticsTracker> provider;

  public EProviderFactory(javax.inject.Provider<analytics11.AnalyticsTracker> provider) {
    this.provider = provider;
  }

  @Override
  public SplashEventLogger get() {
    // The provider is asked anew on each call and nothing is cached here, so two calls can yield
    // loggers around different trackers if the provider returns different ones.
    return newInstance(provider.get());
  }

  public static EProviderFactory create(
      javax.inject.Provider<analytics11.AnalyticsTracker> provider) {
    return new EProviderFactory(provider);
  }

  public static SplashEventLogger newInstance(analytics11.AnalyticsTracker provider) {
    return new SplashEventLogger(provider);
  }
}
