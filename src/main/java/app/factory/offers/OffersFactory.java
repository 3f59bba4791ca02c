/*
 * Supplies QrCodeCheckoutNavigator objects. get() asks the field named clientProvider for a
 * Navigator2, and newInstance wraps it in a new navigator on each call. create() only stores the
 * provider.
 */
package app.factory.offers;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OffersFactory implements Factory<QrCodeCheckoutNavigator> {
  private final Provider<Navigator2> clientProvider;

  public OffersFactory(Provider<Navigator2> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static OffersFactory create(Provider<Navigator2> clientProvider) {
    return new OffersFactory(clientProvider);
  }

  public static QrCodeCheckoutNavigator newInstance(Navigator2 navigator2) {
    return new QrCodeCheckoutNavigator(navigator2);
  }

  @Override
  public QrCodeCheckoutNavigator get() {
    return newInstance(clientProvider.get());
  }
}
