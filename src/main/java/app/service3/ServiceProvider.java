/*
 * Dagger factory for ResourceStringFallback over a StringResolver. get resolves the resolver from
 * the injected provider at call time and passes it to newInstance, which constructs a new
 * ResourceStringFallback per call.
 */
package app.service3;

import app.ui.StringResolver;

import javax.inject.Provider;

public final class ServiceProvider implements dagger.internal.Factory<ResourceStringFallback> {
  private final Provider<StringResolver> sourceProvider;

  public ServiceProvider(Provider<StringResolver> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ServiceProvider create(Provider<StringResolver> sourceProvider) {
    return new ServiceProvider(sourceProvider);
  }

  public static ResourceStringFallback newInstance(StringResolver source) {
    return new ResourceStringFallback(source);
  }

  @Override
  public ResourceStringFallback get() {
    return newInstance(sourceProvider.get());
  }
}
