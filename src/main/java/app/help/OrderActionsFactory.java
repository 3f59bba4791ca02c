/*
 * Supplies CombinedCapabilitiesSource instances from a cookie provider, a help capabilities
 * service and the flavor config. The constructor or newInstance stores three providers; get()
 * takes one value from each, in that order, and provideInstance passes them to the constructor,
 * giving a new source per call.
 */
package app.help;

import app.analytics.cookies.CookieProvider;
import app.providers.payment.HelpCapabilitiesService;
import config.flavor.FlavorConfig;

public final class OrderActionsFactory implements dagger.internal.Factory<CombinedCapabilitiesSource> {
    private final javax.inject.Provider<CookieProvider> cookieProvider;

    /**
     * Typed as HelpCapabilitiesService; passed as the middle constructor argument.
     */
    private final javax.inject.Provider<HelpCapabilitiesService> paymentProvider;

    private final javax.inject.Provider<FlavorConfig> flavorConfig;

    public OrderActionsFactory(javax.inject.Provider<CookieProvider> cookieProvider,
            javax.inject.Provider<HelpCapabilitiesService> paymentProvider, javax.inject.Provider<FlavorConfig> flavorConfig) {
        this.cookieProvider = cookieProvider;
        this.paymentProvider = paymentProvider;
        this.flavorConfig = flavorConfig;
    }

    public static OrderActionsFactory newInstance(javax.inject.Provider<CookieProvider> cookieProvider,
            javax.inject.Provider<HelpCapabilitiesService> paymentProvider, javax.inject.Provider<FlavorConfig> flavorConfig) {
        return new OrderActionsFactory(cookieProvider, paymentProvider, flavorConfig);
    }

    /**
     * Callers holding the three values can use this directly and skip the providers.
     */
    public static CombinedCapabilitiesSource provideInstance(CookieProvider cookieProvider,
            HelpCapabilitiesService paymentProvider, FlavorConfig flavorConfig) {
        return new CombinedCapabilitiesSource(cookieProvider, paymentProvider, flavorConfig);
    }

    @Override
    public CombinedCapabilitiesSource get() {
        // Left-to-right argument evaluation fixes the order of the provider calls.
        return provideInstance(cookieProvider.get(), paymentProvider.get(), flavorConfig.get());
    }
}
