package app.action.handler;

import app.merchant.menu.MerchantMenuNavigator;
import app.singleton.factory.ScreenTitleProvider;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new MerchantMenuSearchActionHandler on every get(); nothing here caches the instance,
 * so each call yields a fresh handler.
 */
public final class SessionModelFactory implements e_2<MerchantMenuSearchActionHandler> {
  private final a_2<MerchantMenuNavigator> firstProvider;

  private final a_2<ScreenTitleProvider> secondProvider;

  public SessionModelFactory(a_2<MerchantMenuNavigator> firstProvider,
      a_2<ScreenTitleProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Same as the constructor; no validation or caching happens here.
   */
  public static SessionModelFactory create(a_2<MerchantMenuNavigator> firstProvider,
      a_2<ScreenTitleProvider> secondProvider) {
    return new SessionModelFactory(firstProvider, secondProvider);
  }

  public static MerchantMenuSearchActionHandler newInstance(
      MerchantMenuNavigator merchantMenuNavigator, ScreenTitleProvider screenTitleProvider) {
    return new MerchantMenuSearchActionHandler(merchantMenuNavigator, screenTitleProvider);
  }

  @Override
  public MerchantMenuSearchActionHandler get() {
    // Both providers are queried on each call, navigator first, then title provider, so their own
    // scoping decides whether values are shared.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
