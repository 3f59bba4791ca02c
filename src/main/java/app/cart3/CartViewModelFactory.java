/*
 * Builds GetTopOrderedMerchants objects for Dagger from four providers. get() reads a
 * SessionRepository2, a UserOrderRepository, a MerchantAvailabilityRepository and an
 * OrderListAlviVia, in that order, and passes them to newInstance, which calls the constructor.
 * create() produces the factory, and the factory keeps no state besides the four provider
 * references.
 */
package app.cart3;

import app.account.factory.MerchantAvailabilityRepository;
import app.userdata3.UserOrderRepository;
import app.orderlist.faster.OrderListAlviVia;
import address3.SessionRepository2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CartViewModelFactory implements Factory<GetTopOrderedMerchants> {
  /**
   * Supplies the SessionRepository2 that goes into the first constructor position.
   */
  private final Provider<SessionRepository2> priceProvider;

  /**
   * Supplies the UserOrderRepository that goes into the second position.
   */
  private final Provider<UserOrderRepository> currencyProvider;

  /**
   * Supplies the MerchantAvailabilityRepository that goes into the third position.
   */
  private final Provider<MerchantAvailabilityRepository> promotionProvider;

  private final Provider<OrderListAlviVia> repositoryProvider;

  public CartViewModelFactory(
      Provider<SessionRepository2> priceProvider,
      Provider<UserOrderRepository> currencyProvider,
      Provider<MerchantAvailabilityRepository> promotionProvider,
      Provider<OrderListAlviVia> repositoryProvider) {
    this.priceProvider = priceProvider;
    this.currencyProvider = currencyProvider;
    this.promotionProvider = promotionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTopOrderedMerchants get() {
    // Each of the four providers is called once per get(), left to right. If any one throws,
    // nothing is constructed and the providers after it are never asked.
    return newInstance(
        priceProvider.get(), currencyProvider.get(), promotionProvider.get(), repositoryProvider.get());
  }

  public static CartViewModelFactory create(
      Provider<SessionRepository2> priceProvider,
      Provider<UserOrderRepository> currencyProvider,
      Provider<MerchantAvailabilityRepository> promotionProvider,
      Provider<OrderListAlviVia> repositoryProvider) {
    return new CartViewModelFactory(priceProvider, currencyProvider, promotionProvider, repositoryProvider);
  }

  /**
   * The parameter order is the constructor's order. Callers that bypass Dagger must pass the
   * session, user order, merchant availability and order list objects in this sequence.
   */
  public static GetTopOrderedMerchants newInstance(
      SessionRepository2 price,
      UserOrderRepository currency,
      MerchantAvailabilityRepository promotion,
      OrderListAlviVia repository) {
    return new GetTopOrderedMerchants(price, currency, promotion, repository);
  }
}
