/*
 * Supplies OnDemandModelMapper from a StringResolver and a PriceMapper. The constructor stores
 * both providers, and get() resolves them and forwards them to newInstance, which calls the
 * mapper's two-argument constructor.
 */
package app.delivery.mapping;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<OnDemandModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  public ServiceFactory(Provider<StringResolver> stringResolverProvider,
      Provider<PriceMapper> priceMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  public static ServiceFactory create(Provider<StringResolver> stringResolverProvider,
      Provider<PriceMapper> priceMapperProvider) {
    return new ServiceFactory(stringResolverProvider, priceMapperProvider);
  }

  public static OnDemandModelMapper newInstance(StringResolver stringResolver,
      PriceMapper priceMapper) {
    return new OnDemandModelMapper(stringResolver, priceMapper);
  }

  @Override
  public OnDemandModelMapper get() {
    // Arguments follow the constructor's order, resolver first and price mapper second. Each call
    // builds a new mapper, because this class stores no result.
    return newInstance(stringResolverProvider.get(), priceMapperProvider.get());
  }
}
