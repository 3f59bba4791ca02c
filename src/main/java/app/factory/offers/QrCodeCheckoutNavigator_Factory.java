package app.factory.offers;

import dagger.internal.Factory;
import javax.inject.Provider;
import navigation.Navigator2;

/**
 * Dagger factory for QrCodeCheckoutNavigator; each get() builds a new navigator over the navigator
 * the provider supplies at that moment.
 */
public final class QrCodeCheckoutNavigator_Factory implements Factory<QrCodeCheckoutNavigator> {
  private final Provider<Navigator2> navigatorProvider;

  public QrCodeCheckoutNavigator_Factory(Provider<Navigator2> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public QrCodeCheckoutNavigator get() {
    return newInstance(navigatorProvider.get());
  }

  public static QrCodeCheckoutNavigator_Factory create(Provider<Navigator2> navigatorProvider) {
    return new QrCodeCheckoutNavigator_Factory(navigatorProvider);
  }

  public static QrCodeCheckoutNavigator newInstance(Navigator2 navigator) {
    return new QrCodeCheckoutNavigator(navigator);
  }
}
