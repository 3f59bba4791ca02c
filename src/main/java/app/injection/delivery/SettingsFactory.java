package app.injection.delivery;

import app.feed.factory.FetchSession;
import app.json.converter.JsonConverter;
import pe1.MerchantMenuRemoteConfigService;
import provider.Provider2;
import factory.Factory;

/**
 * Builds GetPaymentMethodsDescription from a JsonConverter, the menu remote config and a
 * FetchSession. The field names do not reflect these types.
 */
public final class SettingsFactory implements Factory<GetPaymentMethodsDescription> {
    private final Provider2<JsonConverter> settingsProvider;
    private final Provider2<MerchantMenuRemoteConfigService> pricingProvider;
    private final Provider2<FetchSession> trackerProvider;

    public SettingsFactory(Provider2<JsonConverter> settingsProvider, Provider2<MerchantMenuRemoteConfigService> pricingProvider, Provider2<FetchSession> trackerProvider) {
        this.settingsProvider = settingsProvider;
        this.pricingProvider = pricingProvider;
        this.trackerProvider = trackerProvider;
    }

    public static SettingsFactory create(Provider2<JsonConverter> settingsProvider, Provider2<MerchantMenuRemoteConfigService> pricingProvider, Provider2<FetchSession> trackerProvider) {
        return new SettingsFactory(settingsProvider, pricingProvider, trackerProvider);
    }

    /**
     * Converter, remote config, then session. Keep this matched to the
     * GetPaymentMethodsDescription constructor.
     */
    public static GetPaymentMethodsDescription newInstance(JsonConverter settingsProvider, MerchantMenuRemoteConfigService pricingProvider, FetchSession trackerProvider) {
        return new GetPaymentMethodsDescription(settingsProvider, pricingProvider, trackerProvider);
    }

    @Override
    public GetPaymentMethodsDescription get() {
        // All three providers are resolved per call, and a new description use case is returned.
        return newInstance(settingsProvider.get(), pricingProvider.get(), trackerProvider.get());
    }
}
