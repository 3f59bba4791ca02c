package app.service3;

import app.ui.StringResolver;

import y63.a_2;

/**
 * Each get() builds a new ResourceStringFallback around a StringResolver fetched from
 * sourceProvider at call time.
 */
public final class ServiceProvider implements z53.e_2<ResourceStringFallback> {
  private final a_2<StringResolver> sourceProvider;

  public ServiceProvider(a_2<StringResolver> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ServiceProvider create(a_2<StringResolver> sourceProvider) {
    return new ServiceProvider(sourceProvider);
  }

  /**
   * Allows building the fallback directly from a resolver already in hand.
   */
  public static ResourceStringFallback newInstance(StringResolver source) {
    return new ResourceStringFallback(source);
  }

  @Override
  public ResourceStringFallback get() {
    return newInstance(sourceProvider.get());
  }
}
