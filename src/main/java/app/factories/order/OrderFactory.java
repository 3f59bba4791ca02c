package app.factories.order;

import app.factory.payment.MerchantErrorSink;

import app.feed.factory.FetchSession;

import app.payment.usecase.PaymentMethods;

import location.data.LocationDataSource;

import y63.a_2;

import z53.e_2;

/**
 * Builds GetMerchantPaymentInfo from four dependencies. The provider field names do not describe
 * the types they hold.
 */
public final class OrderFactory implements e_2<GetMerchantPaymentInfo> {
  private final a_2<LocationDataSource> sessionProvider;

  private final a_2<FetchSession> clientProvider;

  private final a_2<PaymentMethods> cacheProvider;

  private final a_2<MerchantErrorSink> configProvider;

  public OrderFactory(a_2<LocationDataSource> sessionProvider,
      a_2<FetchSession> clientProvider, a_2<PaymentMethods> cacheProvider,
      a_2<MerchantErrorSink> configProvider) {
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
  }

  public static OrderFactory create(a_2<LocationDataSource> sessionProvider,
      a_2<FetchSession> clientProvider, a_2<PaymentMethods> cacheProvider,
      a_2<MerchantErrorSink> configProvider) {
    // Arguments are forwarded in the same order the constructor takes them.
    return new OrderFactory(sessionProvider, clientProvider, cacheProvider, configProvider);
  }

  public static GetMerchantPaymentInfo newInstance(LocationDataSource locationDataSource,
      FetchSession fetchSession, PaymentMethods paymentMethods,
      MerchantErrorSink merchantErrorSink) {
    // Parameter order is location, fetch session, payment methods, error sink; it must match the
    // GetMerchantPaymentInfo constructor.
    return new GetMerchantPaymentInfo(locationDataSource, fetchSession, paymentMethods, merchantErrorSink);
  }

  @Override
  public GetMerchantPaymentInfo get() {
    // Providers are read in declaration order each call, with no caching, so every use gets a new
    // instance.
    return newInstance(sessionProvider.get(), clientProvider.get(), cacheProvider.get(), configProvider.get());
  }
}
