package app.di.usecase2;

import app.pricing.MoneyFormatter;

import config.flavor.FlavorConfig;

import y63.a_2;

import z53.e_2;
import dagger.internal.Preconditions;

/**
 * RegionProvider is held directly, not through a provider, so the same instance serves every
 * get().
 */
public final class UseCaseFactory implements e_2<MoneyFormatter> {
  private final RegionProvider factory;

  private final a_2<FlavorConfig> sourceProvider;

  public UseCaseFactory(RegionProvider factory, a_2<FlavorConfig> sourceProvider) {
    this.factory = factory;
    this.sourceProvider = sourceProvider;
  }

  public static UseCaseFactory create(RegionProvider factory,
      a_2<FlavorConfig> sourceProvider) {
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
