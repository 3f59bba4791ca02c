/*
 * Creates a new HomeActionHandler on each get by taking one CacheCardHost from the injected
 * provider and handing it to the handler's constructor through newInstance. The static newInstance
 * lets callers that already hold a CacheCardHost build the handler without a provider.
 */
package app.action.handler;

import app.cache.multicategory.CacheCardHost;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ModelFactory implements Factory<HomeActionHandler> {
  private final Provider<CacheCardHost> provider;

  public ModelFactory(Provider<CacheCardHost> provider) {
    this.provider = provider;
  }

  public static ModelFactory create(Provider<CacheCardHost> provider) {
    return new ModelFactory(provider);
  }

  public static HomeActionHandler newInstance(CacheCardHost cardHost) {
    return new HomeActionHandler(cardHost);
  }

  @Override
  public HomeActionHandler get() {
    return newInstance(provider.get());
  }
}
