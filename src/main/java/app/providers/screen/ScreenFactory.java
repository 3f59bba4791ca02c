package app.providers.screen;

import app.merchant.flags.MerchantFlags;
import app.showcase.ShowcaseCardstackSource;
import auth.otp.IdentityProvider;
import provider.Provider2;
import app.logging.Factory;

/**
 * Builds a new MerchantMenuHeaderComponent on each get(), pulling all four dependencies from their
 * providers at that moment.
 */
public final class ScreenFactory implements Factory<MerchantMenuHeaderComponent>
{
    private final Provider2<ClearKeyPairListUseCase> configProvider;
    private final Provider2<IdentityProvider> settingsProvider;
    private final Provider2<ShowcaseCardstackSource> trackerProvider;
    private final Provider2<MerchantFlags> sessionProvider;

    /**
     * Providers are stored, not resolved, so nothing is fetched until get() runs.
     */
    public ScreenFactory(Provider2<ClearKeyPairListUseCase> configProvider, Provider2<IdentityProvider> settingsProvider, Provider2<ShowcaseCardstackSource> trackerProvider, Provider2<MerchantFlags> sessionProvider)
    {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ScreenFactory create(Provider2<ClearKeyPairListUseCase> configProvider, Provider2<IdentityProvider> settingsProvider, Provider2<ShowcaseCardstackSource> trackerProvider, Provider2<MerchantFlags> sessionProvider)
    {
        return new ScreenFactory(configProvider, settingsProvider, trackerProvider, sessionProvider);
    }

    /**
     * Arguments are passed in the same order as the component constructor; the parameter names do
     * not match their types, so go by position.
     */
    public static MerchantMenuHeaderComponent provide(ClearKeyPairListUseCase configProvider, IdentityProvider settingsProvider, ShowcaseCardstackSource trackerProvider, MerchantFlags sessionProvider)
    {
        return new MerchantMenuHeaderComponent(configProvider, settingsProvider, trackerProvider, sessionProvider);
    }

    @Override
    public MerchantMenuHeaderComponent get()
    {
        // Each provider is asked once per call, in field order; whether it returns a shared or new
        // object is up to the provider.
        return provide(configProvider.get(), settingsProvider.get(), trackerProvider.get(), sessionProvider.get());
    }
}
