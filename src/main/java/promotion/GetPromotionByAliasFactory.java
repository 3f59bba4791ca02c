/*
 * Dagger factory that builds a GetPromotionByAlias from a PromotionRepository provider, either
 * through get or directly through newInstance.
 */
package promotion;

import app.factories.items.GetPromotionByAlias;
import app.promotion.domain.PromotionRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetPromotionByAliasFactory implements Factory<GetPromotionByAlias> {
  private final Provider<PromotionRepository> sourceProvider;

  public GetPromotionByAliasFactory(Provider<PromotionRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetPromotionByAlias get() {
    // Asks the provider for a repository on every call and wraps it in a new GetPromotionByAlias;
    // whether the repository is shared depends on the provider's scope.
    return newInstance(sourceProvider.get());
  }

  public static GetPromotionByAliasFactory create(Provider<PromotionRepository> sourceProvider) {
    return new GetPromotionByAliasFactory(sourceProvider);
  }

  public static GetPromotionByAlias newInstance(PromotionRepository source) {
    return new GetPromotionByAlias(source);
  }
}
