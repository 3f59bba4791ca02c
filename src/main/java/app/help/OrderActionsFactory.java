package app.help;

import app.analytics.cookies.CookieProvider;
import app.providers.payment.HelpCapabilitiesService;
import config.flavor.FlavorConfig;

/**
 * Builds a new CombinedCapabilitiesSource from cookie, payment and flavor sources. Nothing is
 * cached, so each call yields a new instance.
 */
public final class OrderActionsFactory implements z53.e_2<CombinedCapabilitiesSource> {
    private final y63.a_2<CookieProvider> cookieProvider;

    private final y63.a_2<HelpCapabilitiesService> paymentProvider;

    private final y63.a_2<FlavorConfig> flavorConfig;

    public OrderActionsFactory(y63.a_2<CookieProvider> cookieProvider,
            y63.a_2<HelpCapabilitiesService> paymentProvider, y63.a_2<FlavorConfig> flavorConfig) {
        this.cookieProvider = cookieProvider;
        this.paymentProvider = paymentProvider;
        this.flavorConfig = flavorConfig;
    }

    public static OrderActionsFactory newInstance(y63.a_2<CookieProvider> cookieProvider,
            y63.a_2<HelpCapabilitiesService> paymentProvider, y63.a_2<FlavorConfig> flavorConfig) {
        return new OrderActionsFactory(cookieProvider, paymentProvider, flavorConfig);
    }

    public static CombinedCapabilitiesSource provideInstance(CookieProvider cookieProvider,
            HelpCapabilitiesService paymentProvider, FlavorConfig flavorConfig) {
        return new CombinedCapabilitiesSource(cookieProvider, paymentProvider, flavorConfig);
    }

    @Override
    public CombinedCapabilitiesSource get() {
        // The sources are resolved left to right on every call. The result never shares dependency
        // instances unless the sources themselves return shared ones.
        return provideInstance(cookieProvider.get(), paymentProvider.get(), flavorConfig.get());
    }
}
