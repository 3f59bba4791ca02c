package app.module;

import y63.a_2;

/**
 * Builds a new DeleteItemMapper on each get() from a price mapper and a weight mapper.
 */
public final class ViewModelProvider implements z53.e_2<DeleteItemMapper> {
  private final a_2<ItemPriceMapper> firstProvider;

  private final a_2<ItemWeightMapper> secondProvider;

  public ViewModelProvider(a_2<ItemPriceMapper> firstProvider,
      a_2<ItemWeightMapper> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ViewModelProvider create(a_2<ItemPriceMapper> firstProvider,
      a_2<ItemWeightMapper> secondProvider) {
    return new ViewModelProvider(firstProvider, secondProvider);
  }

  public static DeleteItemMapper newInstance(ItemPriceMapper param, ItemWeightMapper param2) {
    return new DeleteItemMapper(param, param2);
  }

  @Override
  public DeleteItemMapper get() {
    // The argument order must stay price, then weight, matching the DeleteItemMapper constructor.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
