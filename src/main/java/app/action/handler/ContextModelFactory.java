/*
 * Supplies RestaurantActionHandler2 instances through Dagger's Factory contract. create and the
 * constructor only store three providers; get pulls one value from each and passes them to
 * newInstance, which calls the handler constructor. Nothing is cached, so each get call yields a
 * new handler built from whatever the providers return at that moment.
 */
package app.action.handler;

import app.di.providers4.MerchantEligibility;
import app.singleton.factory.ScreenTitleProvider;
import payment.navigation.RestaurantNavigator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContextModelFactory implements Factory<RestaurantActionHandler2> {
  private final Provider<RestaurantNavigator> firstProvider;

  private final Provider<ScreenTitleProvider> secondProvider;

  private final Provider<MerchantEligibility> thirdProvider;

  public ContextModelFactory(Provider<RestaurantNavigator> firstProvider,
      Provider<ScreenTitleProvider> secondProvider, Provider<MerchantEligibility> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ContextModelFactory create(Provider<RestaurantNavigator> firstProvider,
      Provider<ScreenTitleProvider> secondProvider,
      Provider<MerchantEligibility> thirdProvider) {
    return new ContextModelFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static RestaurantActionHandler2 newInstance(RestaurantNavigator restaurantNavigator,
      ScreenTitleProvider screenTitleProvider, MerchantEligibility merchantEligibility) {
    return new RestaurantActionHandler2(restaurantNavigator, screenTitleProvider, merchantEligibility);
  }

  @Override
  public RestaurantActionHandler2 get() {
    // Providers are queried in constructor-argument order: navigator, then screen title provider,
    // then merchant eligibility. If any lookup throws, the later providers are not queried and no
    // handler is built.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
