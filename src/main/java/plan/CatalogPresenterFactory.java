package plan;

import config.flavor.FlavorConfig;

import y63.a_2;
import z53.e_2;

/**
 * Resolves FlavorConfig on each get() and wraps it in a new PlanItemMapper; no instance is kept.
 */
public final class CatalogPresenterFactory implements e_2<PlanItemMapper> {
  private final a_2<FlavorConfig> provider;

  public CatalogPresenterFactory(a_2<FlavorConfig> provider) {
    this.provider = provider;
  }

  public static CatalogPresenterFactory create(a_2<FlavorConfig> provider) {
    return new CatalogPresenterFactory(provider);
  }

  public static PlanItemMapper newInstance(FlavorConfig flavorConfig) {
    return new PlanItemMapper(flavorConfig);
  }

  @Override
  public PlanItemMapper get() {
    return newInstance(provider.get());
  }
}
