/*
 * Wires four collaborators into a MelriNorListCardMapper: the constructor keeps one provider per
 * collaborator, and get() asks each provider for an instance and passes the four values
 * positionally to newInstance, which calls the mapper constructor. The argument order is action
 * mapper, card data parser, error logger, header mapper. The constructor, create() and newInstance
 * all repeat that order, so adding or reordering a dependency means changing all three together
 * with the mapper's constructor.
 */
package discovery.cards.banner;

import app.checkout.factory3.CardDataParser;
import app.nortalin.mapping.CardHeaderMapper;
import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MelriNorListCardMapper on every get() from four providers, with no caching.
 */
public final class CompositeServiceFactory implements Factory<MelriNorListCardMapper> {
  private final Provider<ActionMapper> cardActionMapperProvider;

  private final Provider<CardDataParser> cardDataParserProvider;

  private final Provider<ErrorLogger> dynamicContentInvalidParamsStorageProvider;

  private final Provider<CardHeaderMapper> cardHeaderMapperProvider;

  public CompositeServiceFactory(Provider<ActionMapper> cardActionMapperProvider,
      Provider<CardDataParser> cardDataParserProvider,
      Provider<ErrorLogger> dynamicContentInvalidParamsStorageProvider,
      Provider<CardHeaderMapper> cardHeaderMapperProvider) {
    this.cardActionMapperProvider = cardActionMapperProvider;
    this.cardDataParserProvider = cardDataParserProvider;
    this.dynamicContentInvalidParamsStorageProvider = dynamicContentInvalidParamsStorageProvider;
    this.cardHeaderMapperProvider = cardHeaderMapperProvider;
  }

  public static CompositeServiceFactory create(Provider<ActionMapper> cardActionMapperProvider,
      Provider<CardDataParser> cardDataParserProvider,
      Provider<ErrorLogger> dynamicContentInvalidParamsStorageProvider,
      Provider<CardHeaderMapper> cardHeaderMapperProvider) {
    return new CompositeServiceFactory(cardActionMapperProvider, cardDataParserProvider, dynamicContentInvalidParamsStorageProvider, cardHeaderMapperProvider);
  }

  public static MelriNorListCardMapper newInstance(ActionMapper cardActionMapper,
      CardDataParser cardDataParser, ErrorLogger dynamicContentInvalidParamsStorage,
      CardHeaderMapper cardHeaderMapper) {
    return new MelriNorListCardMapper(cardActionMapper, cardDataParser, dynamicContentInvalidParamsStorage, cardHeaderMapper);
  }

  @Override
  public MelriNorListCardMapper get() {
    // Providers are called left to right in argument order, so if one throws, the later ones are
    // never asked and no mapper is built.
    return newInstance(cardActionMapperProvider.get(), cardDataParserProvider.get(), dynamicContentInvalidParamsStorageProvider.get(), cardHeaderMapperProvider.get());
  }
}
