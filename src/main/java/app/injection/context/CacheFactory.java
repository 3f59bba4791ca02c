/*
 * Creates ManualInputValidatorImpl instances for injection: get obtains a StringResolver from the
 * provider and passes it to newInstance, which constructs the validator. Each call gives a
 * separate validator that uses whatever resolver the provider returns.
 */
package app.injection.context;

import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CacheFactory implements Factory<ManualInputValidatorImpl> {
  private final Provider<StringResolver> provider;

  public CacheFactory(Provider<StringResolver> provider) {
    this.provider = provider;
  }

  public static CacheFactory create(Provider<StringResolver> provider) {
    return new CacheFactory(provider);
  }

  public static ManualInputValidatorImpl newInstance(StringResolver stringResolver) {
    return new ManualInputValidatorImpl(stringResolver);
  }

  @Override
  public ManualInputValidatorImpl get() {
    return newInstance(provider.get());
  }
}
