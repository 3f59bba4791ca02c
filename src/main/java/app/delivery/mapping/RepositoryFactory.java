/*
 * Supplies SchedulingSlotModelMapper, built from a StringResolver and a PriceMapper. The factory
 * stores a provider for each, and get() draws both and passes them to newInstance, which runs the
 * mapper's constructor.
 */
package app.delivery.mapping;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<SchedulingSlotModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  public RepositoryFactory(Provider<StringResolver> stringResolverProvider,
      Provider<PriceMapper> priceMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  public static RepositoryFactory create(Provider<StringResolver> stringResolverProvider,
      Provider<PriceMapper> priceMapperProvider) {
    return new RepositoryFactory(stringResolverProvider, priceMapperProvider);
  }

  public static SchedulingSlotModelMapper newInstance(StringResolver stringResolver,
      PriceMapper priceMapper) {
    return new SchedulingSlotModelMapper(stringResolver, priceMapper);
  }

  @Override
  public SchedulingSlotModelMapper get() {
    // Resolves the string resolver before the price mapper, matching the constructor's order.
    // Nothing is cached here, so each call yields a new mapper.
    return newInstance(stringResolverProvider.get(), priceMapperProvider.get());
  }
}
