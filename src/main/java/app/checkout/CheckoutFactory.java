package app.checkout;

import app.factory.payment.MerchantErrorSink;
import app.feed.factory.FetchSession;
import location.data.LocationDataSource;
import provider.Provider2;
import app.logging.Factory;

/**
 * Creates a new GetMerchantAboutInfo per get(); the field names do not describe their types.
 */
public final class CheckoutFactory implements Factory<GetMerchantAboutInfo>
{
    private final Provider2<LocationDataSource> cartProvider;
    private final Provider2<FetchSession> pricingProvider;
    private final Provider2<MerchantErrorSink> paymentProvider;

    public CheckoutFactory(Provider2<LocationDataSource> cartProvider, Provider2<FetchSession> pricingProvider, Provider2<MerchantErrorSink> paymentProvider)
    {
        this.cartProvider = cartProvider;
        this.pricingProvider = pricingProvider;
        this.paymentProvider = paymentProvider;
    }

    public static CheckoutFactory create(Provider2<LocationDataSource> cartProvider, Provider2<FetchSession> pricingProvider, Provider2<MerchantErrorSink> paymentProvider)
    {
        return new CheckoutFactory(cartProvider, pricingProvider, paymentProvider);
    }

    /**
     * Order must match the GetMerchantAboutInfo constructor: location source, fetch session, then
     * error sink.
     */
    public static GetMerchantAboutInfo provide(LocationDataSource locationDataSource, FetchSession fetchSession, MerchantErrorSink merchantErrorSink)
    {
        return new GetMerchantAboutInfo(locationDataSource, fetchSession, merchantErrorSink);
    }

    @Override
    public GetMerchantAboutInfo get()
    {
        return provide(cartProvider.get(), pricingProvider.get(), paymentProvider.get());
    }
}
