package app.module;

import y63.a_2;

/**
 * Builds a new PatchResponseMapper on each get() from five mappers: delta, delete-item,
 * patch-item, replace-list and order-preview.
 */
public final class RouteProvider implements z53.e_2<PatchResponseMapper> {
  private final a_2<OrdersDeltaMapper> firstProvider;

  private final a_2<DeleteItemMapper> secondProvider;

  private final a_2<PatchItemMapper> thirdProvider;

  private final a_2<ReplaceItemListMapper> fourthProvider;

  private final a_2<OrderPreviewMapper> fifthProvider;

  /**
   * The five providers must be passed in the same order as the PatchResponseMapper constructor's
   * parameters.
   */
  public RouteProvider(a_2<OrdersDeltaMapper> firstProvider,
      a_2<DeleteItemMapper> secondProvider, a_2<PatchItemMapper> thirdProvider,
      a_2<ReplaceItemListMapper> fourthProvider,
      a_2<OrderPreviewMapper> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static RouteProvider create(a_2<OrdersDeltaMapper> firstProvider,
      a_2<DeleteItemMapper> secondProvider, a_2<PatchItemMapper> thirdProvider,
      a_2<ReplaceItemListMapper> fourthProvider,
      a_2<OrderPreviewMapper> fifthProvider) {
    return new RouteProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  public static PatchResponseMapper newInstance(OrdersDeltaMapper delta, DeleteItemMapper deleteItem, PatchItemMapper patchItem, ReplaceItemListMapper replaceItemList, OrderPreviewMapper orderPreview) {
    return new PatchResponseMapper(delta, deleteItem, patchItem, replaceItemList, orderPreview);
  }

  @Override
  public PatchResponseMapper get() {
    // All five dependencies are fetched on every call, in field order, so each response mapper
    // gets whatever instances those providers hand out at that moment.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
