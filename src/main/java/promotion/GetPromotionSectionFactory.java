/*
 * Dagger factory that builds a GetPromotionSection from a PromotionRepository provider, either
 * through get or directly through newInstance.
 */
package promotion;

import app.factories.items.GetPromotionSection;
import app.promotion.domain.PromotionRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetPromotionSectionFactory implements Factory<GetPromotionSection> {
  private final Provider<PromotionRepository> sourceProvider;

  public GetPromotionSectionFactory(Provider<PromotionRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetPromotionSection get() {
    // Asks the provider for a repository on every call and wraps it in a new GetPromotionSection;
    // whether the repository is shared depends on the provider's scope.
    return newInstance(sourceProvider.get());
  }

  public static GetPromotionSectionFactory create(Provider<PromotionRepository> sourceProvider) {
    return new GetPromotionSectionFactory(sourceProvider);
  }

  public static GetPromotionSection newInstance(PromotionRepository source) {
    return new GetPromotionSection(source);
  }
}
