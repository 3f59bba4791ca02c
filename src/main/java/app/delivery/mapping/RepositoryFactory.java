package app.delivery.mapping;

import app.ui.StringResolver;

import y63.a_2;

import z53.e_2;

/**
 * Builds a SchedulingSlotModelMapper from a StringResolver and a PriceMapper, resolver first as
 * the constructor expects.
 */
public final class RepositoryFactory implements e_2<SchedulingSlotModelMapper> {
  private final a_2<StringResolver> stringResolverProvider;

  private final a_2<PriceMapper> priceMapperProvider;

  public RepositoryFactory(a_2<StringResolver> stringResolverProvider,
      a_2<PriceMapper> priceMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  public static RepositoryFactory create(a_2<StringResolver> stringResolverProvider,
      a_2<PriceMapper> priceMapperProvider) {
    return new RepositoryFactory(stringResolverProvider, priceMapperProvider);
  }

  public static SchedulingSlotModelMapper newInstance(StringResolver stringResolver,
      PriceMapper priceMapper) {
    return new SchedulingSlotModelMapper(stringResolver, priceMapper);
  }

  @Override
  public SchedulingSlotModelMapper get() {
    // Both fields are read on every call, so each result is a new mapper.
    return newInstance(stringResolverProvider.get(), priceMapperProvider.get());
  }
}
