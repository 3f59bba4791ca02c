/*
 * Lets an AnalyticsEventRouter be built from a provider of AnalyticsSender. get() takes one sender
 * from the provider and passes it to newInstance, which calls the router constructor, so every
 * call returns a new router.
 */
package app.analytics5;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InstanceProviderFactory implements Factory<AnalyticsEventRouter> {
  private final Provider<AnalyticsSender> provider;

  public InstanceProviderFactory(Provider<AnalyticsSender> provider) {
    this.provider = provider;
  }

  public static InstanceProviderFactory create(Provider<AnalyticsSender> provider) {
    return new InstanceProviderFactory(provider);
  }

  public static AnalyticsEventRouter newInstance(AnalyticsSender sender) {
    return new AnalyticsEventRouter(sender);
  }

  @Override
  public AnalyticsEventRouter get() {
    return newInstance(provider.get());
  }
}
