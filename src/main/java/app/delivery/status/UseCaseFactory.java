package app.delivery.status;

import app.ui.StringResolver;

import dagger.internal.Factory;

/**
 * Builds a StateViewMapper from a single StringResolver held as a javax.inject.Provider.
 */
public final class UseCaseFactory implements Factory<StateViewMapper> {
  private final javax.inject.Provider<StringResolver> provider;

  public UseCaseFactory(javax.inject.Provider<StringResolver> provider) {
    this.provider = provider;
  }

  public static UseCaseFactory create(javax.inject.Provider<StringResolver> provider) {
    return new UseCaseFactory(provider);
  }

  public static StateViewMapper newInstance(StringResolver stringResolver) {
    return new StateViewMapper(stringResolver);
  }

  @Override
  public StateViewMapper get() {
    // The provider is called once per get, and its value goes straight into a new StateViewMapper,
    // so no two calls share a mapper.
    return newInstance(provider.get());
  }
}
