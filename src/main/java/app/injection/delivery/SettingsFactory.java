/*
 * Dagger factory for GetPaymentMethodsDescription, which draws on a JsonConverter, a
 * MerchantMenuRemoteConfigService and a FetchSession. create() keeps the three providers, and
 * get() resolves them in that order on every call, so each call builds a new use case.
 */
package app.injection.delivery;

import app.feed.factory.FetchSession;
import app.json.converter.JsonConverter;
import pe1.MerchantMenuRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsFactory implements Factory<GetPaymentMethodsDescription> {
    private final Provider<JsonConverter> settingsProvider;
    private final Provider<MerchantMenuRemoteConfigService> pricingProvider;
    private final Provider<FetchSession> trackerProvider;

    public SettingsFactory(Provider<JsonConverter> settingsProvider, Provider<MerchantMenuRemoteConfigService> pricingProvider, Provider<FetchSession> trackerProvider) {
        this.settingsProvider = settingsProvider;
        this.pricingProvider = pricingProvider;
        this.trackerProvider = trackerProvider;
    }

    public static SettingsFactory create(Provider<JsonConverter> settingsProvider, Provider<MerchantMenuRemoteConfigService> pricingProvider, Provider<FetchSession> trackerProvider) {
        return new SettingsFactory(settingsProvider, pricingProvider, trackerProvider);
    }

    /**
     * The parameter order (converter, remote config service, session) must match the
     * GetPaymentMethodsDescription constructor. The parameter names are the field names as they
     * stand, not the types they carry.
     */
    public static GetPaymentMethodsDescription newInstance(JsonConverter settingsProvider, MerchantMenuRemoteConfigService pricingProvider, FetchSession trackerProvider) {
        return new GetPaymentMethodsDescription(settingsProvider, pricingProvider, trackerProvider);
    }

    @Override
    public GetPaymentMethodsDescription get() {
        return newInstance(settingsProvider.get(), pricingProvider.get(), trackerProvider.get());
    }
}
