/*
 * Yields a fresh DiscoveryPageActionHandler2 per get call, built around the DiscoveryPageNavigator
 * the provider returns at that time. create and the public constructor are equivalent ways to
 * obtain the factory, and newInstance skips the provider for callers that already hold a
 * navigator.
 */
package app.action.handler;

import app.navigation6.DiscoveryPageNavigator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<DiscoveryPageActionHandler2> {
  private final Provider<DiscoveryPageNavigator> provider;

  public RepositoryFactory(Provider<DiscoveryPageNavigator> provider) {
    this.provider = provider;
  }

  public static RepositoryFactory create(Provider<DiscoveryPageNavigator> provider) {
    return new RepositoryFactory(provider);
  }

  public static DiscoveryPageActionHandler2 newInstance(DiscoveryPageNavigator discoveryPageNavigator) {
    return new DiscoveryPageActionHandler2(discoveryPageNavigator);
  }

  @Override
  public DiscoveryPageActionHandler2 get() {
    return newInstance(provider.get());
  }
}
