/*
 * Supplies DayMapper. The factory holds a StringResolver provider, and each get() resolves it and
 * passes the resolver to newInstance, which constructs a new DayMapper.
 */
package app.delivery.mapping;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<DayMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public StoreFactory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  public static StoreFactory create(Provider<StringResolver> stringResolverProvider) {
    return new StoreFactory(stringResolverProvider);
  }

  public static DayMapper newInstance(StringResolver stringResolver) {
    return new DayMapper(stringResolver);
  }

  @Override
  public DayMapper get() {
    return newInstance(stringResolverProvider.get());
  }
}
