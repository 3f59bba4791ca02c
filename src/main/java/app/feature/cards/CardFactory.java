/*
 * Builds FavoriteContentUpdateDefaultService objects from three dependencies: an item-by-UUID
 * action, a UUID lookup action and a favorite state mapper. The factory stores one provider for
 * each, and get() reads them in that order and passes them through newInstance to the service
 * constructor. Each get() creates a new service, while any sharing of the three dependencies is
 * decided by the providers given to create or to the constructor.
 */
package app.feature.cards;

import favorite.domain.ItemByUuidAction;
import favorite.domain.UuidLookupAction;
import chat.favorite.FavoriteStateMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardFactory implements Factory<FavoriteContentUpdateDefaultService> {
  private final Provider<ItemByUuidAction> firstProvider;

  private final Provider<UuidLookupAction> secondProvider;

  private final Provider<FavoriteStateMapper> thirdProvider;

  public CardFactory(
      final Provider<ItemByUuidAction> firstProvider,
      final Provider<UuidLookupAction> secondProvider,
      final Provider<FavoriteStateMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static CardFactory create(
      final Provider<ItemByUuidAction> firstProvider,
      final Provider<UuidLookupAction> secondProvider,
      final Provider<FavoriteStateMapper> thirdProvider) {
    return new CardFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static FavoriteContentUpdateDefaultService newInstance(
      final ItemByUuidAction itemByUuidAction,
      final UuidLookupAction uuidLookupAction,
      final FavoriteStateMapper favoriteStateMapper) {
    return new FavoriteContentUpdateDefaultService(itemByUuidAction, uuidLookupAction, favoriteStateMapper);
  }

  @Override
  public FavoriteContentUpdateDefaultService get() {
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
