package app.action.handler;

import app.di.providers4.MerchantEligibility;
import app.singleton.factory.ScreenTitleProvider;
import payment.navigation.RestaurantNavigator;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new RestaurantActionHandler2 per get() call. Argument order must match the handler
 * constructor: navigator, title provider, eligibility.
 */
public final class ContextModelFactory implements e_2<RestaurantActionHandler2> {
  private final a_2<RestaurantNavigator> firstProvider;

  private final a_2<ScreenTitleProvider> secondProvider;

  private final a_2<MerchantEligibility> thirdProvider;

  public ContextModelFactory(a_2<RestaurantNavigator> firstProvider,
      a_2<ScreenTitleProvider> secondProvider, a_2<MerchantEligibility> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ContextModelFactory create(a_2<RestaurantNavigator> firstProvider,
      a_2<ScreenTitleProvider> secondProvider,
      a_2<MerchantEligibility> thirdProvider) {
    return new ContextModelFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Pass arguments in this order; types differ, so a swap fails to compile rather than misbinding.
   */
  public static RestaurantActionHandler2 newInstance(RestaurantNavigator restaurantNavigator,
      ScreenTitleProvider screenTitleProvider, MerchantEligibility merchantEligibility) {
    return new RestaurantActionHandler2(restaurantNavigator, screenTitleProvider, merchantEligibility);
  }

  @Override
  public RestaurantActionHandler2 get() {
    // All three providers are queried on every call, left to right.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
