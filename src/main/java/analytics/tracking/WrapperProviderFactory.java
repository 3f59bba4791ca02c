/*
 * Despite its name, this factory produces DynamicPageTracker objects, each built from an
 * AnalyticsTracker that is resolved through the held provider.
 */
package analytics.tracking;

import analytics11.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrapperProviderFactory implements Factory<DynamicPageTracker> {
  private final Provider<AnalyticsTracker> provider;

  public WrapperProviderFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static WrapperProviderFactory create(Provider<AnalyticsTracker> provider) {
    return new WrapperProviderFactory(provider);
  }

  public static DynamicPageTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new DynamicPageTracker(analyticsTracker);
  }

  @Override
  public DynamicPageTracker get() {
    // No instance is cached, so every get() yields a distinct DynamicPageTracker.
    return newInstance(provider.get());
  }
}
