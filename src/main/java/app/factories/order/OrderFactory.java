/*
 * Assembles GetMerchantPaymentInfo from four dependencies: a LocationDataSource, a FetchSession,
 * PaymentMethods and a MerchantErrorSink. create keeps one provider for each. get resolves all
 * four and passes them to newInstance in that order, and newInstance forwards them unchanged to
 * the constructor.
 */
package app.factories.order;

import app.factory.payment.MerchantErrorSink;

import app.feed.factory.FetchSession;

import app.payment.usecase.PaymentMethods;

import location.data.LocationDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderFactory implements Factory<GetMerchantPaymentInfo> {
  /**
   * sessionProvider supplies the LocationDataSource; the rest follow in order: clientProvider
   * gives the FetchSession, cacheProvider the PaymentMethods, and configProvider the
   * MerchantErrorSink.
   */
  private final Provider<LocationDataSource> sessionProvider;

  private final Provider<FetchSession> clientProvider;

  private final Provider<PaymentMethods> cacheProvider;

  private final Provider<MerchantErrorSink> configProvider;

  public OrderFactory(Provider<LocationDataSource> sessionProvider,
      Provider<FetchSession> clientProvider, Provider<PaymentMethods> cacheProvider,
      Provider<MerchantErrorSink> configProvider) {
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
  }

  public static OrderFactory create(Provider<LocationDataSource> sessionProvider,
      Provider<FetchSession> clientProvider, Provider<PaymentMethods> cacheProvider,
      Provider<MerchantErrorSink> configProvider) {
    return new OrderFactory(sessionProvider, clientProvider, cacheProvider, configProvider);
  }

  public static GetMerchantPaymentInfo newInstance(LocationDataSource locationDataSource,
      FetchSession fetchSession, PaymentMethods paymentMethods,
      MerchantErrorSink merchantErrorSink) {
    return new GetMerchantPaymentInfo(locationDataSource, fetchSession, paymentMethods, merchantErrorSink);
  }

  @Override
  public GetMerchantPaymentInfo get() {
    // The providers are resolved left to right on every call, so each get yields a new use case
    // holding whatever instances the providers return at that moment.
    return newInstance(sessionProvider.get(), clientProvider.get(), cacheProvider.get(), configProvider.get());
  }
}
