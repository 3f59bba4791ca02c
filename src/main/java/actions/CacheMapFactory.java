package actions;

import java.util.Map;

import app.mapping.ParamsResolver;

import y63.a_2;

import z53.e_2;

/**
 * Supplies a DeepLinkActionFactory built over the resolver map, keyed by string.
 */
public final class CacheMapFactory implements e_2<DeepLinkActionFactory> {
  private final a_2<Map<String, ParamsResolver>> provider;

  public CacheMapFactory(a_2<Map<String, ParamsResolver>> provider) {
    this.provider = provider;
  }

  public static CacheMapFactory create(a_2<Map<String, ParamsResolver>> provider) {
    return new CacheMapFactory(provider);
  }

  public static DeepLinkActionFactory newInstance(Map<String, ParamsResolver> map) {
    return new DeepLinkActionFactory(map);
  }

  @Override
  public DeepLinkActionFactory get() {
    // The map is taken from the provider on each call and handed over as it stands, with no check
    // for empty or null.
    return newInstance(provider.get());
  }
}
