/*
 * Builds DishNavigatorImpl objects, each wrapping the AppNavigator obtained from the stored
 * provider.
 */
package app.factory.merchant;

import navigation.AppNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantFactory implements Factory<DishNavigatorImpl> {
  private final Provider<AppNavigator> appNavigatorProvider;

  public MerchantFactory(Provider<AppNavigator> appNavigatorProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
  }

  public static MerchantFactory create(Provider<AppNavigator> appNavigatorProvider) {
    return new MerchantFactory(appNavigatorProvider);
  }

  public static DishNavigatorImpl newInstance(AppNavigator appNavigator) {
    return new DishNavigatorImpl(appNavigator);
  }

  @Override
  public DishNavigatorImpl get() {
    // The provider is consulted on every call rather than captured once, so each new
    // DishNavigatorImpl wraps whatever navigator the provider returns at that moment.
    return newInstance(appNavigatorProvider.get());
  }
}
