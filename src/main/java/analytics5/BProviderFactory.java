/*
 * Exposes the analytics5 AnalyticsTracker to Dagger: create() keeps a provider of the analytics11
 * tracker, and get() resolves that provider before handing its result to newInstance.
 */
package analytics5;


/**
 * Builds a new AnalyticsTracker per get() around the supplied analytics11.AnalyticsTracker.
 */
public final class BProviderFactory implements dagger.internal.Factory<AnalyticsTracker> {
  private final javax.inject.Provider<analytics11.AnalyticsTracker> provider;

  public BProviderFactory(javax.inject.Provider<analytics11.AnalyticsTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsTracker get() {
    // The provider is queried on every call rather than once, so this factory caches no tracker.
    return newInstance(provider.get());
  }

  public static BProviderFactory create(
      javax.inject.Provider<analytics11.AnalyticsTracker> provider) {
    return new BProviderFactory(provider);
  }

  public static AnalyticsTracker newInstance(analytics11.AnalyticsTracker provider) {
    return new AnalyticsTracker(provider);
  }
}
