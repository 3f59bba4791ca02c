package app.analytics5;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new AnalyticsEventRouter per get(), pulling the sender from the provider at that
 * moment.
 */
public final class InstanceProviderFactory implements e_2<AnalyticsEventRouter> {
  private final a_2<AnalyticsSender> provider;

  public InstanceProviderFactory(a_2<AnalyticsSender> provider) {
    this.provider = provider;
  }

  public static InstanceProviderFactory create(a_2<AnalyticsSender> provider) {
    return new InstanceProviderFactory(provider);
  }

  public static AnalyticsEventRouter newInstance(AnalyticsSender sender) {
    return new AnalyticsEventRouter(sender);
  }

  /**
   * The sender is fetched on each call, not at construction, so provider scoping decides whether
   * routers share it.
   */
  @Override
  public AnalyticsEventRouter get() {
    return newInstance(provider.get());
  }
}
