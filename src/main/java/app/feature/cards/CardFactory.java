package app.feature.cards;

import favorite.domain.ItemByUuidAction;
import favorite.domain.UuidLookupAction;
import chat.favorite.FavoriteStateMapper;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new FavoriteContentUpdateDefaultService per get() from three providers.
 */
public final class CardFactory implements e_2<FavoriteContentUpdateDefaultService> {
  private final a_2<ItemByUuidAction> firstProvider;

  private final a_2<UuidLookupAction> secondProvider;

  private final a_2<FavoriteStateMapper> thirdProvider;

  public CardFactory(
      final a_2<ItemByUuidAction> firstProvider,
      final a_2<UuidLookupAction> secondProvider,
      final a_2<FavoriteStateMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static CardFactory create(
      final a_2<ItemByUuidAction> firstProvider,
      final a_2<UuidLookupAction> secondProvider,
      final a_2<FavoriteStateMapper> thirdProvider) {
    return new CardFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * The order matches the service constructor: the item-by-uuid action, the uuid lookup action,
   * then the state mapper.
   */
  public static FavoriteContentUpdateDefaultService newInstance(
      final ItemByUuidAction itemByUuidAction,
      final UuidLookupAction uuidLookupAction,
      final FavoriteStateMapper favoriteStateMapper) {
    return new FavoriteContentUpdateDefaultService(itemByUuidAction, uuidLookupAction, favoriteStateMapper);
  }

  @Override
  public FavoriteContentUpdateDefaultService get() {
    // The providers are called in declaration order on every get().
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
