package app.action.handler;

import app.singleton.factory.ScreenTitleProvider;
import navigation2.AislesNavigator;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new LanviToMerchantActionHandler per get(). Constructor order is navigator, then
 * title provider.
 */
public final class ViewModelFactory implements e_2<LanviToMerchantActionHandler> {
  private final a_2<AislesNavigator> firstProvider;

  private final a_2<ScreenTitleProvider> secondProvider;

  public ViewModelFactory(a_2<AislesNavigator> firstProvider,
      a_2<ScreenTitleProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ViewModelFactory create(a_2<AislesNavigator> firstProvider,
      a_2<ScreenTitleProvider> secondProvider) {
    return new ViewModelFactory(firstProvider, secondProvider);
  }

  public static LanviToMerchantActionHandler newInstance(AislesNavigator aislesNavigator,
      ScreenTitleProvider screenTitleProvider) {
    return new LanviToMerchantActionHandler(aislesNavigator, screenTitleProvider);
  }

  @Override
  public LanviToMerchantActionHandler get() {
    // Both providers are queried on every call, navigator first; nothing is cached here.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
