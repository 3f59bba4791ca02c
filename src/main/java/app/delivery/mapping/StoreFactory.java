package app.delivery.mapping;

import app.ui.StringResolver;

import y63.a_2;

import z53.e_2;

/**
 * Builds a DayMapper from a StringResolver; each get() fetches the resolver and returns a new
 * mapper.
 */
public final class StoreFactory implements e_2<DayMapper> {
  private final a_2<StringResolver> stringResolverProvider;

  public StoreFactory(a_2<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  public static StoreFactory create(a_2<StringResolver> stringResolverProvider) {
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
