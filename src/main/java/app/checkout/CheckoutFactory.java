/*
 * Creates a GetMerchantAboutInfo from a LocationDataSource, a FetchSession and a
 * MerchantErrorSink, each drawn from its provider on every get(). The result is never cached.
 */
package app.checkout;

import app.factory.payment.MerchantErrorSink;
import app.feed.factory.FetchSession;
import location.data.LocationDataSource;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<GetMerchantAboutInfo>
{
    /**
     * Whatever their names suggest, cartProvider supplies the location source, pricingProvider the
     * FetchSession and paymentProvider the error sink.
     */
    private final Provider<LocationDataSource> cartProvider;
    private final Provider<FetchSession> pricingProvider;
    private final Provider<MerchantErrorSink> paymentProvider;

    public CheckoutFactory(Provider<LocationDataSource> cartProvider, Provider<FetchSession> pricingProvider, Provider<MerchantErrorSink> paymentProvider)
    {
        this.cartProvider = cartProvider;
        this.pricingProvider = pricingProvider;
        this.paymentProvider = paymentProvider;
    }

    public static CheckoutFactory create(Provider<LocationDataSource> cartProvider, Provider<FetchSession> pricingProvider, Provider<MerchantErrorSink> paymentProvider)
    {
        return new CheckoutFactory(cartProvider, pricingProvider, paymentProvider);
    }

    /**
     * Takes ready-made dependencies, so callers that already hold them can build the object
     * without providers; the argument order must match the GetMerchantAboutInfo constructor.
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
