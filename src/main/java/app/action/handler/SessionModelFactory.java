/*
 * Supplies MerchantMenuSearchActionHandler instances by resolving a MerchantMenuNavigator and a
 * ScreenTitleProvider from the two stored providers. It passes them, in that order, to the
 * handler's constructor through newInstance. Each get call triggers both provider lookups and a
 * new construction, and no result is cached.
 */
package app.action.handler;

import app.merchant.menu.MerchantMenuNavigator;
import app.singleton.factory.ScreenTitleProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionModelFactory implements Factory<MerchantMenuSearchActionHandler> {
  private final Provider<MerchantMenuNavigator> firstProvider;

  private final Provider<ScreenTitleProvider> secondProvider;

  public SessionModelFactory(Provider<MerchantMenuNavigator> firstProvider,
      Provider<ScreenTitleProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static SessionModelFactory create(Provider<MerchantMenuNavigator> firstProvider,
      Provider<ScreenTitleProvider> secondProvider) {
    return new SessionModelFactory(firstProvider, secondProvider);
  }

  public static MerchantMenuSearchActionHandler newInstance(
      MerchantMenuNavigator merchantMenuNavigator, ScreenTitleProvider screenTitleProvider) {
    return new MerchantMenuSearchActionHandler(merchantMenuNavigator, screenTitleProvider);
  }

  @Override
  public MerchantMenuSearchActionHandler get() {
    // Both providers are resolved before construction, so a failure in either lookup propagates
    // out of get and no handler is created.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
