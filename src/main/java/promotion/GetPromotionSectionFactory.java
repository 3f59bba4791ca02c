package promotion;

import items.ItemSource;

import y63.a_2;

import z53.e_2;

/**
 * Each get fetches the source from the provider again; the result is never cached here.
 */
public final class GetPromotionSectionFactory implements e_2<GetPromotionSection> {
  private final a_2<ItemSource> sourceProvider;

  public GetPromotionSectionFactory(a_2<ItemSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetPromotionSection get() {
    return newInstance(sourceProvider.get());
  }

  public static GetPromotionSectionFactory create(a_2<ItemSource> sourceProvider) {
    return new GetPromotionSectionFactory(sourceProvider);
  }

  /**
   * Plain construction from a given source, without the provider.
   */
  public static GetPromotionSection newInstance(ItemSource source) {
    return new GetPromotionSection(source);
  }
}
