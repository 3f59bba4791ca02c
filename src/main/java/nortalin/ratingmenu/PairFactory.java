package nortalin.ratingmenu;

import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;

import factory.Factory;

import provider.Provider2;

/**
 * Builds a new MerchantMenuRatingCardResponseMapper per call from an action mapper and an error
 * logger.
 */
public final class PairFactory implements Factory<MerchantMenuRatingCardResponseMapper> {
  private final Provider2<ActionMapper> cardActionToUIMapperProvider;

  private final Provider2<ErrorLogger> invalidParamsStorageProvider;

  public PairFactory(Provider2<ActionMapper> cardActionToUIMapperProvider,
      Provider2<ErrorLogger> invalidParamsStorageProvider) {
    this.cardActionToUIMapperProvider = cardActionToUIMapperProvider;
    this.invalidParamsStorageProvider = invalidParamsStorageProvider;
  }

  public static PairFactory create(Provider2<ActionMapper> cardActionToUIMapperProvider,
      Provider2<ErrorLogger> invalidParamsStorageProvider) {
    return new PairFactory(cardActionToUIMapperProvider, invalidParamsStorageProvider);
  }

  /**
   * Argument order follows the constructor: action mapper first, error logger second. Keep them
   * aligned if the constructor changes.
   */
  public static MerchantMenuRatingCardResponseMapper newInstance(
      ActionMapper cardActionToUIMapper, ErrorLogger invalidParamsStorage) {
    return new MerchantMenuRatingCardResponseMapper(cardActionToUIMapper, invalidParamsStorage);
  }

  @Override
  public MerchantMenuRatingCardResponseMapper get() {
    // Both providers are resolved on every call, so each mapper gets whatever instances the
    // providers hand out at that time.
    return newInstance(cardActionToUIMapperProvider.get(), invalidParamsStorageProvider.get());
  }
}
