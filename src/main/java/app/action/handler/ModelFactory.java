package app.action.handler;

import app.cache.multicategory.CacheCardHost;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new HomeActionHandler on every get() from whatever the card host provider returns.
 */
public final class ModelFactory implements e_2<HomeActionHandler> {
  private final a_2<CacheCardHost> provider;

  public ModelFactory(a_2<CacheCardHost> provider) {
    this.provider = provider;
  }

  public static ModelFactory create(a_2<CacheCardHost> provider) {
    return new ModelFactory(provider);
  }

  public static HomeActionHandler newInstance(CacheCardHost cardHost) {
    return new HomeActionHandler(cardHost);
  }

  @Override
  public HomeActionHandler get() {
    // The provider is queried on each call, not once at construction.
    return newInstance(provider.get());
  }
}
