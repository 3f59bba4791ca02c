package app.delivery.mapping;

import app.ui.StringResolver;

import y63.a_2;

import z53.e_2;

/**
 * Builds an OnDemandModelMapper from a StringResolver and a PriceMapper, resolver first as the
 * constructor expects.
 */
public final class ServiceFactory implements e_2<OnDemandModelMapper> {
  private final a_2<StringResolver> stringResolverProvider;

  private final a_2<PriceMapper> priceMapperProvider;

  public ServiceFactory(a_2<StringResolver> stringResolverProvider,
      a_2<PriceMapper> priceMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  public static ServiceFactory create(a_2<StringResolver> stringResolverProvider,
      a_2<PriceMapper> priceMapperProvider) {
    return new ServiceFactory(stringResolverProvider, priceMapperProvider);
  }

  public static OnDemandModelMapper newInstance(StringResolver stringResolver,
      PriceMapper priceMapper) {
    return new OnDemandModelMapper(stringResolver, priceMapper);
  }

  @Override
  public OnDemandModelMapper get() {
    // Both fields are read on every call, so each result is a new mapper.
    return newInstance(stringResolverProvider.get(), priceMapperProvider.get());
  }
}
