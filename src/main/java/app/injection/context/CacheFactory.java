package app.injection.context;

import app.ui.StringResolver;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new ManualInputValidatorImpl on every get(), using the provided string resolver.
 */
public final class CacheFactory implements e_2<ManualInputValidatorImpl> {
  private final a_2<StringResolver> provider;

  public CacheFactory(a_2<StringResolver> provider) {
    this.provider = provider;
  }

  public static CacheFactory create(a_2<StringResolver> provider) {
    return new CacheFactory(provider);
  }

  public static ManualInputValidatorImpl newInstance(StringResolver stringResolver) {
    return new ManualInputValidatorImpl(stringResolver);
  }

  @Override
  public ManualInputValidatorImpl get() {
    // The resolver provider is queried on each call.
    return newInstance(provider.get());
  }
}
