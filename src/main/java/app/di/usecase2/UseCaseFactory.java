package app.di.usecase2;

import app.pricing.MoneyFormatter;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * RegionProvider is held directly, not through a provider, so the same instance serves every
 * get().
 */
public final class UseCaseFactory implements Factory<MoneyFormatter> {
  private final RegionProvider factory;

  private final Provider<FlavorConfig> sourceProvider;

  public UseCaseFactory(RegionProvider factory, Provider<FlavorConfig> sourceProvider) {
    this.factory = factory;
    this.sourceProvider = sourceProvider;
  }

  public static UseCaseFactory create(RegionProvider factory,
      Provider<FlavorConfig> sourceProvider) {
    return new UseCaseFactory(factory, sourceProvider);
  }

  /**
   * The formatter comes from Preconditions.checkNotNullFromProvides applied to the region resolved for this flavor config; a
   * different config yields a different region input.
   */
  public static MoneyFormatter newInstance(RegionProvider factory, FlavorConfig source) {
    return Preconditions.checkNotNullFromProvides(factory.resolve(source));
  }

  /**
   * FlavorConfig is re-read from its provider on each call before resolving.
   */
  @Override
  public MoneyFormatter get() {
    return newInstance(factory, sourceProvider.get());
  }
}
