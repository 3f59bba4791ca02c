package app.module;

import y63.a_2;

/**
 * Builds a new ReplaceItemListMapper on each get() from a price mapper and a weight mapper.
 */
public final class StateProvider implements z53.e_2<ReplaceItemListMapper> {
  private final a_2<ItemPriceMapper> firstProvider;

  private final a_2<ItemWeightMapper> secondProvider;

  public StateProvider(a_2<ItemPriceMapper> firstProvider,
      a_2<ItemWeightMapper> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static StateProvider create(a_2<ItemPriceMapper> firstProvider,
      a_2<ItemWeightMapper> secondProvider) {
    return new StateProvider(firstProvider, secondProvider);
  }

  public static ReplaceItemListMapper newInstance(ItemPriceMapper param, ItemWeightMapper param2) {
    return new ReplaceItemListMapper(param, param2);
  }

  @Override
  public ReplaceItemListMapper get() {
    // The argument order must stay price, then weight, matching the ReplaceItemListMapper
    // constructor.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
