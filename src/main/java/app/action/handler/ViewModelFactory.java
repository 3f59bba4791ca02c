/*
 * Wraps an AislesNavigator provider and a ScreenTitleProvider provider so
 * LanviToMerchantActionHandler objects can be requested through the Factory interface. create is
 * the static entry point for obtaining the factory. newInstance lets code that already holds both
 * dependencies construct the handler without any provider.
 */
package app.action.handler;

import app.singleton.factory.ScreenTitleProvider;
import navigation2.AislesNavigator;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new LanviToMerchantActionHandler per get(). Constructor order is navigator, then
 * title provider.
 */
public final class ViewModelFactory implements Factory<LanviToMerchantActionHandler> {
  private final Provider<AislesNavigator> firstProvider;

  private final Provider<ScreenTitleProvider> secondProvider;

  public ViewModelFactory(Provider<AislesNavigator> firstProvider,
      Provider<ScreenTitleProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ViewModelFactory create(Provider<AislesNavigator> firstProvider,
      Provider<ScreenTitleProvider> secondProvider) {
    return new ViewModelFactory(firstProvider, secondProvider);
  }

  public static LanviToMerchantActionHandler newInstance(AislesNavigator aislesNavigator,
      ScreenTitleProvider screenTitleProvider) {
    return new LanviToMerchantActionHandler(aislesNavigator, screenTitleProvider);
  }

  @Override
  public LanviToMerchantActionHandler get() {
    // Both providers are resolved again on every call, so whether two handlers share a navigator
    // or title provider depends only on what the providers return.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
