package app.action.handler;

import app.singleton.factory.ScreenTitleProvider;
import dish.navigation.DishNavigator;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new CatalogItemActionHandler per get(); dish navigator comes first, title provider
 * second.
 */
public final class UseCaseFactory implements e_2<CatalogItemActionHandler> {
  private final a_2<DishNavigator> firstProvider;

  private final a_2<ScreenTitleProvider> secondProvider;

  public UseCaseFactory(a_2<DishNavigator> firstProvider,
      a_2<ScreenTitleProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static UseCaseFactory create(a_2<DishNavigator> firstProvider,
      a_2<ScreenTitleProvider> secondProvider) {
    return new UseCaseFactory(firstProvider, secondProvider);
  }

  public static CatalogItemActionHandler newInstance(DishNavigator dishNavigator,
      ScreenTitleProvider screenTitleProvider) {
    return new CatalogItemActionHandler(dishNavigator, screenTitleProvider);
  }

  @Override
  public CatalogItemActionHandler get() {
    // Both providers are queried on each call in that order; no instance is cached.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
