/*
 * Dagger factory that assembles a PatchResponseMapper from five other mappers: orders delta,
 * delete item, patch item, replace item list and order preview. get resolves all five providers in
 * that order and passes them to newInstance. Each call therefore builds a new PatchResponseMapper
 * over whatever instances the providers hand back.
 */
package app.module;

import javax.inject.Provider;

public final class RouteProvider implements dagger.internal.Factory<PatchResponseMapper> {
  private final Provider<OrdersDeltaMapper> firstProvider;

  private final Provider<DeleteItemMapper> secondProvider;

  private final Provider<PatchItemMapper> thirdProvider;

  private final Provider<ReplaceItemListMapper> fourthProvider;

  private final Provider<OrderPreviewMapper> fifthProvider;

  public RouteProvider(Provider<OrdersDeltaMapper> firstProvider,
      Provider<DeleteItemMapper> secondProvider, Provider<PatchItemMapper> thirdProvider,
      Provider<ReplaceItemListMapper> fourthProvider,
      Provider<OrderPreviewMapper> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static RouteProvider create(Provider<OrdersDeltaMapper> firstProvider,
      Provider<DeleteItemMapper> secondProvider, Provider<PatchItemMapper> thirdProvider,
      Provider<ReplaceItemListMapper> fourthProvider,
      Provider<OrderPreviewMapper> fifthProvider) {
    return new RouteProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * The argument order mirrors the PatchResponseMapper constructor. All five types differ, so a
   * misordered call fails to compile rather than wiring the wrong mapper.
   */
  public static PatchResponseMapper newInstance(OrdersDeltaMapper delta, DeleteItemMapper deleteItem, PatchItemMapper patchItem, ReplaceItemListMapper replaceItemList, OrderPreviewMapper orderPreview) {
    return new PatchResponseMapper(delta, deleteItem, patchItem, replaceItemList, orderPreview);
  }

  @Override
  public PatchResponseMapper get() {
    // Resolution runs from the first provider to the fifth, so providers that create objects on
    // demand do so in this order.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
