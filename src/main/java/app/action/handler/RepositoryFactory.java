package app.action.handler;

import app.navigation6.DiscoveryPageNavigator;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new DiscoveryPageActionHandler2 on every get(); no instance is retained here.
 */
public final class RepositoryFactory implements e_2<DiscoveryPageActionHandler2> {
  private final a_2<DiscoveryPageNavigator> provider;

  public RepositoryFactory(a_2<DiscoveryPageNavigator> provider) {
    this.provider = provider;
  }

  public static RepositoryFactory create(a_2<DiscoveryPageNavigator> provider) {
    return new RepositoryFactory(provider);
  }

  public static DiscoveryPageActionHandler2 newInstance(DiscoveryPageNavigator discoveryPageNavigator) {
    return new DiscoveryPageActionHandler2(discoveryPageNavigator);
  }

  @Override
  public DiscoveryPageActionHandler2 get() {
    // The navigator is fetched from the provider each call, so its scope decides sharing.
    return newInstance(provider.get());
  }
}
