package app.providers.screen;

import app.merchant.flags.MerchantFlags;
import app.showcase.ShowcaseCardstackSource;
import merchantmenu.data.MerchantMenuCache;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new MerchantMenuDefaultRepository on each get(), pulling all four dependencies from their
 * providers at that moment.
 */
public final class ScreenFactory implements Factory<MerchantMenuDefaultRepository>
{
    private final Provider<MerchantMenuRemoteDataSource> configProvider;
    private final Provider<MerchantMenuCache> settingsProvider;
    private final Provider<ShowcaseCardstackSource> trackerProvider;
    private final Provider<MerchantFlags> sessionProvider;

    /**
     * Providers are stored, not resolved, so nothing is fetched until get() runs.
     */
    public ScreenFactory(Provider<MerchantMenuRemoteDataSource> configProvider, Provider<MerchantMenuCache> settingsProvider, Provider<ShowcaseCardstackSource> trackerProvider, Provider<MerchantFlags> sessionProvider)
    {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ScreenFactory create(Provider<MerchantMenuRemoteDataSource> configProvider, Provider<MerchantMenuCache> settingsProvider, Provider<ShowcaseCardstackSource> trackerProvider, Provider<MerchantFlags> sessionProvider)
    {
        return new ScreenFactory(configProvider, settingsProvider, trackerProvider, sessionProvider);
    }

    /**
     * Arguments are passed in the same order as the repository constructor; the parameter names do
     * not match their types, so go by position.
     */
    public static MerchantMenuDefaultRepository provide(MerchantMenuRemoteDataSource configProvider, MerchantMenuCache settingsProvider, ShowcaseCardstackSource trackerProvider, MerchantFlags sessionProvider)
    {
        return new MerchantMenuDefaultRepository(configProvider, settingsProvider, trackerProvider, sessionProvider);
    }

    @Override
    public MerchantMenuDefaultRepository get()
    {
        // Each provider is asked once per call, in field order; whether it returns a shared or new
        // object is up to the provider.
        return provide(configProvider.get(), settingsProvider.get(), trackerProvider.get(), sessionProvider.get());
    }
}
