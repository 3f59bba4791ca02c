/*
 * Builds an AppTipNavigator from a Navigator and a TipsAbTestEnabled. get() reads
 * orderRepositoryProvider and then mapperProvider, and newInstance constructs a new navigator from
 * the two values in that order.
 */
package app.orders.factory;

import navigation.Navigator;

import tip.domain.TipsAbTestEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersFactory implements Factory<AppTipNavigator> {
  private final Provider<Navigator> orderRepositoryProvider;

  /**
   * mapperProvider supplies the TipsAbTestEnabled that newInstance receives as
   * tipsNewHomescreenAbTestEnabled.
   */
  private final Provider<TipsAbTestEnabled> mapperProvider;

  public OrdersFactory(Provider<Navigator> orderRepositoryProvider,
      Provider<TipsAbTestEnabled> mapperProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static OrdersFactory create(Provider<Navigator> orderRepositoryProvider,
      Provider<TipsAbTestEnabled> mapperProvider) {
    return new OrdersFactory(orderRepositoryProvider, mapperProvider);
  }

  public static AppTipNavigator newInstance(Navigator navigator,
      TipsAbTestEnabled tipsNewHomescreenAbTestEnabled) {
    return new AppTipNavigator(navigator, tipsNewHomescreenAbTestEnabled);
  }

  @Override
  public AppTipNavigator get() {
    return newInstance(orderRepositoryProvider.get(), mapperProvider.get());
  }
}
