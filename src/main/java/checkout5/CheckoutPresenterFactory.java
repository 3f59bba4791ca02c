/*
 * Builds a CheckoutNavigatorRegistry from fifteen navigator and dialog dependencies. The
 * constructor and create() only store the providers, so nothing is resolved until get(). Each
 * get() resolves every provider once, in field order, and hands the fifteen values to the static
 * provide(). provide() forwards them in the same order to
 * CheckoutNavigatorModule.provideCheckoutNavigator. No registry is cached, so every get() returns
 * whatever the module builds from freshly resolved dependencies.
 */
package checkout5;

import app.address.navigation.AddressNavigator;
import altevio.CheckoutNavigator;
import altevio.CheckoutNavigatorRegistry;
import app.deliverymethods.navigation.DeliveryMethodsFragmentNavigation;
import app.dialog2.DialogFactory;
import dish.navigation.DishNavigator;
import shoppinglist.navigation2.GroceriesNavigator;
import payment.navigation.AuthenticationNavigator;
import payment.navigation.FeatureNavigator;
import payment.navigation.GiftDetailDialogProvider;
import payment.navigation.PaymentNavigator;
import payment.navigation.RestaurantNavigator;
import app.receipt.DropPointNavigator;
import app.provider.service.WaitingNavigator;
import core.callback.StockNavigator;
import waiting.payment.navigation.WaitingPaymentNavigation;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutPresenterFactory implements Factory<CheckoutNavigatorRegistry> {
  /**
   * Holds the CheckoutNavigator provider. Like every field here, its name is not tied to its type,
   * so the Provider type argument and its position link it to the constructor, get() and
   * provide().
   */
  private final Provider<CheckoutNavigator> stateProvider;

  private final Provider<FeatureNavigator> repositoryProvider;

  private final Provider<RestaurantNavigator> paymentProvider;

  private final Provider<GroceriesNavigator> analyticsProvider;

  private final Provider<PaymentNavigator> couponProvider;

  private final Provider<DeliveryMethodsFragmentNavigation> addressProvider;

  private final Provider<DropPointNavigator> cartProvider;

  private final Provider<WaitingPaymentNavigation> userProvider;

  private final Provider<WaitingNavigator> storeProvider;

  private final Provider<DialogFactory> loggerProvider;

  private final Provider<AddressNavigator> dispatcherProvider;

  private final Provider<AuthenticationNavigator> itemProvider;

  private final Provider<StockNavigator> mapperProvider;

  private final Provider<DishNavigator> trackerProvider;

  /**
   * Last of the fifteen providers: it is resolved last in get() and passed to the module as the
   * final argument.
   */
  private final Provider<GiftDetailDialogProvider> useCaseProvider;

  /**
   * The fifteen parameters are mapped to fields by position only. Several share the Provider wrapper
   * type, so a swapped pair of arguments that have the same type would still compile.
   */
  public CheckoutPresenterFactory(Provider<CheckoutNavigator> stateProvider, Provider<FeatureNavigator> repositoryProvider, Provider<RestaurantNavigator> paymentProvider, Provider<GroceriesNavigator> analyticsProvider, Provider<PaymentNavigator> couponProvider, Provider<DeliveryMethodsFragmentNavigation> addressProvider, Provider<DropPointNavigator> cartProvider, Provider<WaitingPaymentNavigation> userProvider, Provider<WaitingNavigator> storeProvider, Provider<DialogFactory> loggerProvider, Provider<AddressNavigator> dispatcherProvider, Provider<AuthenticationNavigator> itemProvider, Provider<StockNavigator> mapperProvider, Provider<DishNavigator> trackerProvider, Provider<GiftDetailDialogProvider> useCaseProvider) {
    // Each field is assigned from the parameter of the same name. Nothing is resolved here, so
    // building the factory does not touch any dependency.
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.paymentProvider = paymentProvider;
    this.analyticsProvider = analyticsProvider;
    this.couponProvider = couponProvider;
    this.addressProvider = addressProvider;
    this.cartProvider = cartProvider;
    this.userProvider = userProvider;
    this.storeProvider = storeProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.itemProvider = itemProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CheckoutNavigatorRegistry get() {
    // Java evaluates these arguments left to right, so the providers are resolved in field order.
    // If one throws, the later ones are never asked and no registry is built.
    return provide(stateProvider.get(), repositoryProvider.get(), paymentProvider.get(), analyticsProvider.get(), couponProvider.get(), addressProvider.get(), cartProvider.get(), userProvider.get(), storeProvider.get(), loggerProvider.get(), dispatcherProvider.get(), itemProvider.get(), mapperProvider.get(), trackerProvider.get(), useCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fifteen providers in the same order; it
   * resolves none of them.
   */
  public static CheckoutPresenterFactory create(Provider<CheckoutNavigator> stateProvider,
      Provider<FeatureNavigator> repositoryProvider,
      Provider<RestaurantNavigator> paymentProvider,
      Provider<GroceriesNavigator> analyticsProvider,
      Provider<PaymentNavigator> couponProvider,
      Provider<DeliveryMethodsFragmentNavigation> addressProvider,
      Provider<DropPointNavigator> cartProvider, Provider<WaitingPaymentNavigation> userProvider,
      Provider<WaitingNavigator> storeProvider, Provider<DialogFactory> loggerProvider,
      Provider<AddressNavigator> dispatcherProvider,
      Provider<AuthenticationNavigator> itemProvider, Provider<StockNavigator> mapperProvider,
      Provider<DishNavigator> trackerProvider,
      Provider<GiftDetailDialogProvider> useCaseProvider) {
    // Returns a new factory on each call. Factories built from the same providers share those
    // providers but hold no other state.
    return new CheckoutPresenterFactory(stateProvider, repositoryProvider, paymentProvider, analyticsProvider, couponProvider, addressProvider, cartProvider, userProvider, storeProvider, loggerProvider, dispatcherProvider, itemProvider, mapperProvider, trackerProvider, useCaseProvider);
  }

  /**
   * Works without any Provider: it takes already resolved values, reuses the field names as
   * parameter names, and passes each value to the module in the position it arrives in.
   */
  public static CheckoutNavigatorRegistry provide(CheckoutNavigator stateProvider,
      FeatureNavigator repositoryProvider, RestaurantNavigator paymentProvider,
      GroceriesNavigator analyticsProvider, PaymentNavigator couponProvider,
      DeliveryMethodsFragmentNavigation addressProvider, DropPointNavigator cartProvider,
      WaitingPaymentNavigation userProvider, WaitingNavigator storeProvider,
      DialogFactory loggerProvider, AddressNavigator dispatcherProvider,
      AuthenticationNavigator itemProvider, StockNavigator mapperProvider,
      DishNavigator trackerProvider, GiftDetailDialogProvider useCaseProvider) {
    // The registry returned by the module passes through Preconditions.checkNotNullFromProvides before it is handed back.
    return Preconditions.checkNotNullFromProvides(CheckoutNavigatorModule.INSTANCE.provideCheckoutNavigator(stateProvider, repositoryProvider, paymentProvider, analyticsProvider, couponProvider, addressProvider, cartProvider, userProvider, storeProvider, loggerProvider, dispatcherProvider, itemProvider, mapperProvider, trackerProvider, useCaseProvider));
  }
}
