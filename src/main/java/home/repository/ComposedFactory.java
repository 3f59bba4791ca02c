package home.repository;

import app.factory.home.HomeDataSource;
import home.fallback.datasource.HomeFallbackDataSource;

import factory.Factory;

import provider.Provider2;

/**
 * Builds a new HomeDefaultRepository each call, pairing the primary home data source with the
 * fallback source.
 */
public final class ComposedFactory implements Factory<HomeDefaultRepository> {
  private final Provider2<HomeDataSource> firstProvider;

  private final Provider2<HomeFallbackDataSource> secondProvider;

  public ComposedFactory(Provider2<HomeDataSource> firstProvider,
      Provider2<HomeFallbackDataSource> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ComposedFactory create(Provider2<HomeDataSource> firstProvider,
      Provider2<HomeFallbackDataSource> secondProvider) {
    return new ComposedFactory(firstProvider, secondProvider);
  }

  /**
   * Order matters: the primary HomeDataSource comes first and the HomeFallbackDataSource second,
   * matching the repository constructor.
   */
  public static HomeDefaultRepository newInstance(HomeDataSource first,
      HomeFallbackDataSource second) {
    return new HomeDefaultRepository(first, second);
  }

  @Override
  public HomeDefaultRepository get() {
    // Both sources are resolved fresh on every call; no instance is reused between calls.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
