/*
 * Dagger factory for DeleteItemMapper, built from an ItemPriceMapper and an ItemWeightMapper. get
 * resolves the price mapper first, then the weight mapper, and hands both to newInstance, so each
 * call produces a new DeleteItemMapper.
 */
package app.module;

import javax.inject.Provider;

public final class ViewModelProvider implements dagger.internal.Factory<DeleteItemMapper> {
  private final Provider<ItemPriceMapper> firstProvider;

  private final Provider<ItemWeightMapper> secondProvider;

  public ViewModelProvider(Provider<ItemPriceMapper> firstProvider,
      Provider<ItemWeightMapper> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ViewModelProvider create(Provider<ItemPriceMapper> firstProvider,
      Provider<ItemWeightMapper> secondProvider) {
    return new ViewModelProvider(firstProvider, secondProvider);
  }

  /**
   * param is the price mapper and param2 is the weight mapper, in the order the DeleteItemMapper
   * constructor expects.
   */
  public static DeleteItemMapper newInstance(ItemPriceMapper param, ItemWeightMapper param2) {
    return new DeleteItemMapper(param, param2);
  }

  @Override
  public DeleteItemMapper get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
