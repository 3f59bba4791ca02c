/*
 * Creates an AppPaymentNavigator on each get() from three providers: a Navigator2, a
 * PaymentRemoteConfigService and a PaymentItemsMapper. None of them is called until that point, so
 * each navigator gets whatever the providers yield at the moment it is built.
 */
package app.navigation;

import app.groceries.factories.PaymentItemsMapper;

import navigation.Navigator2;

import app.payment.remoteconfig.PaymentRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NavigatorFactory implements Factory<AppPaymentNavigator> {
  private final Provider<Navigator2> hostProvider;

  private final Provider<PaymentRemoteConfigService> routeProvider;

  private final Provider<PaymentItemsMapper> loggerProvider;

  public NavigatorFactory(Provider<Navigator2> hostProvider,
      Provider<PaymentRemoteConfigService> routeProvider, Provider<PaymentItemsMapper> loggerProvider) {
    this.hostProvider = hostProvider;
    this.routeProvider = routeProvider;
    this.loggerProvider = loggerProvider;
  }

  public static NavigatorFactory create(Provider<Navigator2> hostProvider,
      Provider<PaymentRemoteConfigService> routeProvider, Provider<PaymentItemsMapper> loggerProvider) {
    return new NavigatorFactory(hostProvider, routeProvider, loggerProvider);
  }

  public static AppPaymentNavigator newInstance(Navigator2 host, PaymentRemoteConfigService route,
      PaymentItemsMapper logger) {
    return new AppPaymentNavigator(host, route, logger);
  }

  @Override
  public AppPaymentNavigator get() {
    // The providers are called in constructor order: host, then route, then logger. The three
    // types differ, so passing them in the wrong order fails to compile rather than swapping
    // values silently.
    return newInstance(hostProvider.get(), routeProvider.get(), loggerProvider.get());
  }
}
