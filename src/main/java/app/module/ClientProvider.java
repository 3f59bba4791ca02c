/*
 * Dagger factory for PatchItemMapper, built from an ItemPriceMapper and an ItemWeightMapper. get
 * resolves both providers, price first, then passes them to newInstance, so each call produces a
 * new PatchItemMapper.
 */
package app.module;

import javax.inject.Provider;

public final class ClientProvider implements dagger.internal.Factory<PatchItemMapper> {
  private final Provider<ItemPriceMapper> firstProvider;

  private final Provider<ItemWeightMapper> secondProvider;

  public ClientProvider(Provider<ItemPriceMapper> firstProvider,
      Provider<ItemWeightMapper> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ClientProvider create(Provider<ItemPriceMapper> firstProvider,
      Provider<ItemWeightMapper> secondProvider) {
    return new ClientProvider(firstProvider, secondProvider);
  }

  /**
   * param is the price mapper and param2 is the weight mapper, in the order the PatchItemMapper
   * constructor takes them.
   */
  public static PatchItemMapper newInstance(ItemPriceMapper param, ItemWeightMapper param2) {
    return new PatchItemMapper(param, param2);
  }

  @Override
  public PatchItemMapper get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
