/*
 * Produces CatalogItemActionHandler objects: get pulls a DishNavigator and a ScreenTitleProvider
 * from the providers, and newInstance passes them to the handler constructor in that order. A new
 * handler is built on every call. The navigator and title provider are whatever the providers
 * return, so they may be shared between handlers.
 */
package app.action.handler;

import app.singleton.factory.ScreenTitleProvider;
import dish.navigation.DishNavigator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UseCaseFactory implements Factory<CatalogItemActionHandler> {
  private final Provider<DishNavigator> firstProvider;

  private final Provider<ScreenTitleProvider> secondProvider;

  public UseCaseFactory(Provider<DishNavigator> firstProvider,
      Provider<ScreenTitleProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static UseCaseFactory create(Provider<DishNavigator> firstProvider,
      Provider<ScreenTitleProvider> secondProvider) {
    return new UseCaseFactory(firstProvider, secondProvider);
  }

  public static CatalogItemActionHandler newInstance(DishNavigator dishNavigator,
      ScreenTitleProvider screenTitleProvider) {
    return new CatalogItemActionHandler(dishNavigator, screenTitleProvider);
  }

  @Override
  public CatalogItemActionHandler get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
