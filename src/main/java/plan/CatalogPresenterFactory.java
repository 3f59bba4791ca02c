/*
 * Dagger factory that builds a PlanItemMapper from a FlavorConfig; get resolves the provider and
 * passes the result to newInstance, which calls the constructor.
 */
package plan;

import config.flavor.FlavorConfig;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CatalogPresenterFactory implements Factory<PlanItemMapper> {
  private final Provider<FlavorConfig> provider;

  public CatalogPresenterFactory(Provider<FlavorConfig> provider) {
    this.provider = provider;
  }

  public static CatalogPresenterFactory create(Provider<FlavorConfig> provider) {
    return new CatalogPresenterFactory(provider);
  }

  public static PlanItemMapper newInstance(FlavorConfig flavorConfig) {
    return new PlanItemMapper(flavorConfig);
  }

  @Override
  public PlanItemMapper get() {
    // Each call creates a new mapper.
    return newInstance(provider.get());
  }
}
