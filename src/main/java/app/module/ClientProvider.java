package app.module;

import y63.a_2;

/**
 * Builds a new PatchItemMapper on each get() from a price mapper and a weight mapper.
 */
public final class ClientProvider implements z53.e_2<PatchItemMapper> {
  private final a_2<ItemPriceMapper> firstProvider;

  private final a_2<ItemWeightMapper> secondProvider;

  public ClientProvider(a_2<ItemPriceMapper> firstProvider,
      a_2<ItemWeightMapper> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ClientProvider create(a_2<ItemPriceMapper> firstProvider,
      a_2<ItemWeightMapper> secondProvider) {
    return new ClientProvider(firstProvider, secondProvider);
  }

  public static PatchItemMapper newInstance(ItemPriceMapper param, ItemWeightMapper param2) {
    return new PatchItemMapper(param, param2);
  }

  @Override
  public PatchItemMapper get() {
    // The argument order must stay price, then weight, matching the PatchItemMapper constructor.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
