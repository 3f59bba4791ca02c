/*
 * Assembles a HomeDefaultRepository from two sources, a HomeDataSource and a
 * HomeFallbackDataSource. Each is fetched from its provider on every get() and passed, in that
 * order, to the repository constructor.
 */
package home.repository;

import app.factory.home.HomeDataSource;
import home.fallback.datasource.HomeFallbackDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposedFactory implements Factory<HomeDefaultRepository> {
  private final Provider<HomeDataSource> firstProvider;

  /**
   * Supplies the fallback source, the constructor's second argument; swapping the two providers
   * would not compile because their types differ.
   */
  private final Provider<HomeFallbackDataSource> secondProvider;

  public ComposedFactory(Provider<HomeDataSource> firstProvider,
      Provider<HomeFallbackDataSource> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ComposedFactory create(Provider<HomeDataSource> firstProvider,
      Provider<HomeFallbackDataSource> secondProvider) {
    return new ComposedFactory(firstProvider, secondProvider);
  }

  public static HomeDefaultRepository newInstance(HomeDataSource first,
      HomeFallbackDataSource second) {
    return new HomeDefaultRepository(first, second);
  }

  @Override
  public HomeDefaultRepository get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
