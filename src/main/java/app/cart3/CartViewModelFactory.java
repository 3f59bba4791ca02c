package app.cart3;

import app.account.factory.MerchantAvailabilityRepository;
import app.userdata3.UserOrderRepository;
import app.orderlist.faster.OrderListAlviVia;
import address3.SessionRepository2;

import y63.a_2;
import z53.e_2;

/**
 * Field names do not match the types. priceProvider supplies the session repository,
 * currencyProvider the user order repository, and promotionProvider the merchant availability
 * repository.
 */
public final class CartViewModelFactory implements e_2<GetTopOrderedMerchants> {
  private final a_2<SessionRepository2> priceProvider;

  private final a_2<UserOrderRepository> currencyProvider;

  private final a_2<MerchantAvailabilityRepository> promotionProvider;

  private final a_2<OrderListAlviVia> repositoryProvider;

  public CartViewModelFactory(
      a_2<SessionRepository2> priceProvider,
      a_2<UserOrderRepository> currencyProvider,
      a_2<MerchantAvailabilityRepository> promotionProvider,
      a_2<OrderListAlviVia> repositoryProvider) {
    this.priceProvider = priceProvider;
    this.currencyProvider = currencyProvider;
    this.promotionProvider = promotionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTopOrderedMerchants get() {
    // Resolves all four providers on every call. The argument order must match the
    // GetTopOrderedMerchants constructor: session, user orders, availability, config.
    return newInstance(
        priceProvider.get(), currencyProvider.get(), promotionProvider.get(), repositoryProvider.get());
  }

  public static CartViewModelFactory create(
      a_2<SessionRepository2> priceProvider,
      a_2<UserOrderRepository> currencyProvider,
      a_2<MerchantAvailabilityRepository> promotionProvider,
      a_2<OrderListAlviVia> repositoryProvider) {
    return new CartViewModelFactory(priceProvider, currencyProvider, promotionProvider, repositoryProvider);
  }

  public static GetTopOrderedMerchants newInstance(
      SessionRepository2 price,
      UserOrderRepository currency,
      MerchantAvailabilityRepository promotion,
      OrderListAlviVia repository) {
    return new GetTopOrderedMerchants(price, currency, promotion, repository);
  }
}
