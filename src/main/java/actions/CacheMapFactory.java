/*
 * Supplies DeepLinkActionFactory instances for dependency injection: create wraps a provider of
 * the String-to-ParamsResolver map, and get reads that map from the provider and hands it to
 * newInstance, which calls the constructor.
 */
package actions;

import java.util.Map;

import app.mapping.ParamsResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheMapFactory implements Factory<DeepLinkActionFactory> {
  private final Provider<Map<String, ParamsResolver>> provider;

  public CacheMapFactory(Provider<Map<String, ParamsResolver>> provider) {
    this.provider = provider;
  }

  public static CacheMapFactory create(Provider<Map<String, ParamsResolver>> provider) {
    return new CacheMapFactory(provider);
  }

  public static DeepLinkActionFactory newInstance(Map<String, ParamsResolver> map) {
    return new DeepLinkActionFactory(map);
  }

  @Override
  public DeepLinkActionFactory get() {
    // Nothing is cached here: every get builds a fresh DeepLinkActionFactory and asks the provider
    // for the map again.
    return newInstance(provider.get());
  }
}
