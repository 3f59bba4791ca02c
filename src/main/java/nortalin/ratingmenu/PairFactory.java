/*
 * Produces MerchantMenuRatingCardResponseMapper instances from an ActionMapper and an ErrorLogger.
 * The factory keeps only the two providers; every get() pulls fresh values from both and forwards
 * them to newInstance, which calls the mapper constructor in the same order.
 */
package nortalin.ratingmenu;

import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairFactory implements Factory<MerchantMenuRatingCardResponseMapper> {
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

  public static MerchantMenuRatingCardResponseMapper newInstance(
      ActionMapper cardActionToUIMapper, ErrorLogger invalidParamsStorage) {
    return new MerchantMenuRatingCardResponseMapper(cardActionToUIMapper, invalidParamsStorage);
  }

  @Override
  public MerchantMenuRatingCardResponseMapper get() {
    // No result is stored, so repeated calls give separate mappers; whether the collaborators are
    // shared is up to the providers.
    return newInstance(cardActionToUIMapperProvider.get(), invalidParamsStorageProvider.get());
  }
}
