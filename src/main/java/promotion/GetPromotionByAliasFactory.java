package promotion;

import app.factories.items.GetPromotionByAlias;
import app.promotion.domain.PromotionRepository;

import y63.a_2;

import z53.e_2;

/**
 * Asks the provider for a new source on each get, so its scoping decides whether instances are
 * shared.
 */
public final class GetPromotionByAliasFactory implements e_2<GetPromotionByAlias> {
  private final a_2<PromotionRepository> sourceProvider;

  public GetPromotionByAliasFactory(a_2<PromotionRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetPromotionByAlias get() {
    return newInstance(sourceProvider.get());
  }

  public static GetPromotionByAliasFactory create(a_2<PromotionRepository> sourceProvider) {
    return new GetPromotionByAliasFactory(sourceProvider);
  }

  /**
   * Builds directly, bypassing any provider, for callers that already hold a source.
   */
  public static GetPromotionByAlias newInstance(PromotionRepository source) {
    return new GetPromotionByAlias(source);
  }
}
