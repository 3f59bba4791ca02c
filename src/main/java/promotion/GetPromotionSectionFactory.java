package promotion;

import app.factories.items.GetPromotionSection;
import app.promotion.domain.PromotionRepository;

import y63.a_2;

import z53.e_2;

/**
 * Each get fetches the source from the provider again; the result is never cached here.
 */
public final class GetPromotionSectionFactory implements e_2<GetPromotionSection> {
  private final a_2<PromotionRepository> sourceProvider;

  public GetPromotionSectionFactory(a_2<PromotionRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetPromotionSection get() {
    return newInstance(sourceProvider.get());
  }

  public static GetPromotionSectionFactory create(a_2<PromotionRepository> sourceProvider) {
    return new GetPromotionSectionFactory(sourceProvider);
  }

  /**
   * Plain construction from a given source, without the provider.
   */
  public static GetPromotionSection newInstance(PromotionRepository source) {
    return new GetPromotionSection(source);
  }
}
