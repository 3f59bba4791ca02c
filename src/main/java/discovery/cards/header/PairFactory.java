/*
 * Builds a SimpleHeaderResponseMapper from an ActionMapper and an ErrorLogger, each drawn from its
 * own provider when get() runs. create() and the public constructor are equivalent ways to obtain
 * the factory, and newInstance is the one place where the mapper is constructed.
 */
package discovery.cards.header;

import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairFactory implements Factory<SimpleHeaderResponseMapper> {
  private final Provider<ActionMapper> cardActionToUIMapperProvider;

  private final Provider<ErrorLogger> invalidParamsStorageProvider;

  public PairFactory(Provider<ActionMapper> cardActionToUIMapperProvider,
      Provider<ErrorLogger> invalidParamsStorageProvider) {
    this.cardActionToUIMapperProvider = cardActionToUIMapperProvider;
    this.invalidParamsStorageProvider = invalidParamsStorageProvider;
  }

  public static PairFactory create(Provider<ActionMapper> cardActionToUIMapperProvider,
      Provider<ErrorLogger> invalidParamsStorageProvider) {
    return new PairFactory(cardActionToUIMapperProvider, invalidParamsStorageProvider);
  }

  public static SimpleHeaderResponseMapper newInstance(ActionMapper cardActionToUIMapper,
      ErrorLogger invalidParamsStorage) {
    return new SimpleHeaderResponseMapper(cardActionToUIMapper, invalidParamsStorage);
  }

  @Override
  public SimpleHeaderResponseMapper get() {
    // The action mapper provider is asked first, then the error logger provider, and each call
    // returns a new mapper.
    return newInstance(cardActionToUIMapperProvider.get(), invalidParamsStorageProvider.get());
  }
}
