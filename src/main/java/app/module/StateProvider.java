/*
 * Dagger factory for ReplaceItemListMapper, built from an ItemPriceMapper and an ItemWeightMapper.
 * get resolves the price mapper first, then the weight mapper, and passes both to newInstance, so
 * each call yields a new ReplaceItemListMapper.
 */
package app.module;

import javax.inject.Provider;

public final class StateProvider implements dagger.internal.Factory<ReplaceItemListMapper> {
  private final Provider<ItemPriceMapper> firstProvider;

  private final Provider<ItemWeightMapper> secondProvider;

  public StateProvider(Provider<ItemPriceMapper> firstProvider,
      Provider<ItemWeightMapper> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static StateProvider create(Provider<ItemPriceMapper> firstProvider,
      Provider<ItemWeightMapper> secondProvider) {
    return new StateProvider(firstProvider, secondProvider);
  }

  /**
   * param is the price mapper and param2 is the weight mapper, matching the order of the
   * ReplaceItemListMapper constructor.
   */
  public static ReplaceItemListMapper newInstance(ItemPriceMapper param, ItemWeightMapper param2) {
    return new ReplaceItemListMapper(param, param2);
  }

  @Override
  public ReplaceItemListMapper get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
