/*
 * Wires seventeen collaborators into FavoriteServiceDataSource: the card stack API, a section
 * response parser, two error loggers, clock and locale sources, session sources, event trackers, a
 * base URL string, flavor config, and request and override factories. The constructor and create
 * keep each provider unresolved. Each get() resolves them once, in argument order, and passes them
 * to newInstance, which calls the data source constructor with the same positions. Changing the
 * dependency list means updating the fields, constructor, create, newInstance and get together,
 * since each repeats the same seventeen-slot order.
 */
package favorite.cardstack;

import br.com.miretec.favorite.internal.data.remote.FavoriteCardstackApi;

import app.card.metadata.CardEventSender;
import app.discovery.query.QueryMapper;
import app.factory.sync.ErrorLogger;
import app.session10.SessionIdSource;
import app.session7.SessionStore;
import config.flavor.FlavorConfig;
import favorite.bbx.BBXIdPack;
import favorite.bbx.FavoriteBBXErrorLogger;
import tracking2.EventTracker;
import tracking2.ItemProvider;
import discovery4.CardStackRequestFactory;
import discovery4.Clock2;
import discovery4.Locale2;
import discovery4.SectionResponseParser;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provider-backed factory for FavoriteServiceDataSource; get() builds a new repository on every
 * call.
 */
public final class FavoriteCardstackFactory implements Factory<FavoriteServiceDataSource> {

    private final Provider<FavoriteCardstackApi> apiProvider;

    /**
     * Field names here do not match their types: dataSourceProvider supplies the
     * SectionResponseParser, second in order.
     */
    private final Provider<SectionResponseParser> dataSourceProvider;

    private final Provider<ErrorLogger> configProvider;

    /**
     * mapperProvider holds the Clock2, fourth in order, and loaderProvider below holds the
     * Locale2, sixth.
     */
    private final Provider<Clock2> mapperProvider;

    private final Provider<QueryMapper> sessionProvider;

    private final Provider<Locale2> loaderProvider;

    private final Provider<SessionIdSource> trackerProvider;

    /**
     * The only String among the seventeen. Its value reaches newInstance as baseUrl, the eighth
     * argument.
     */
    private final Provider<String> baseUrlProvider;

    private final Provider<BBXIdPack> cacheProvider;

    /**
     * clockProvider supplies the SessionStore, tenth in order, not the Clock2.
     */
    private final Provider<SessionStore> clockProvider;

    private final Provider<EventTracker> localStoreProvider;

    private final Provider<FavoriteBBXErrorLogger> sortProvider;

    private final Provider<CardEventSender> settingsProvider;

    private final Provider<ItemProvider> remoteStoreProvider;

    private final Provider<FlavorConfig> analyticsProvider;

    /**
     * useCaseProvider supplies the RecommendationOverridesFactory, sixteenth in order, and
     * filterProvider the CardStackRequestFactory, seventeenth and last.
     */
    private final Provider<RecommendationOverridesFactory> useCaseProvider;

    private final Provider<CardStackRequestFactory> filterProvider;

    /**
     * Only stores the providers. Nothing is resolved, so the data source and its dependencies are
     * not created until get().
     */
    public FavoriteCardstackFactory(Provider<FavoriteCardstackApi> apiProvider,
            Provider<SectionResponseParser> dataSourceProvider, Provider<ErrorLogger> configProvider,
            Provider<Clock2> mapperProvider, Provider<QueryMapper> sessionProvider,
            Provider<Locale2> loaderProvider, Provider<SessionIdSource> trackerProvider,
            Provider<String> baseUrlProvider, Provider<BBXIdPack> cacheProvider,
            Provider<SessionStore> clockProvider, Provider<EventTracker> localStoreProvider,
            Provider<FavoriteBBXErrorLogger> sortProvider, Provider<CardEventSender> settingsProvider,
            Provider<ItemProvider> remoteStoreProvider, Provider<FlavorConfig> analyticsProvider,
            Provider<RecommendationOverridesFactory> useCaseProvider,
            Provider<CardStackRequestFactory> filterProvider) {
        this.apiProvider = apiProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
        this.mapperProvider = mapperProvider;
        this.sessionProvider = sessionProvider;
        this.loaderProvider = loaderProvider;
        this.trackerProvider = trackerProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.localStoreProvider = localStoreProvider;
        this.sortProvider = sortProvider;
        this.settingsProvider = settingsProvider;
        this.remoteStoreProvider = remoteStoreProvider;
        this.analyticsProvider = analyticsProvider;
        this.useCaseProvider = useCaseProvider;
        this.filterProvider = filterProvider;
    }

    public static FavoriteCardstackFactory create(Provider<FavoriteCardstackApi> apiProvider,
            Provider<SectionResponseParser> dataSourceProvider, Provider<ErrorLogger> configProvider,
            Provider<Clock2> mapperProvider, Provider<QueryMapper> sessionProvider,
            Provider<Locale2> loaderProvider, Provider<SessionIdSource> trackerProvider,
            Provider<String> baseUrlProvider, Provider<BBXIdPack> cacheProvider,
            Provider<SessionStore> clockProvider, Provider<EventTracker> localStoreProvider,
            Provider<FavoriteBBXErrorLogger> sortProvider, Provider<CardEventSender> settingsProvider,
            Provider<ItemProvider> remoteStoreProvider, Provider<FlavorConfig> analyticsProvider,
            Provider<RecommendationOverridesFactory> useCaseProvider,
            Provider<CardStackRequestFactory> filterProvider) {
        return new FavoriteCardstackFactory(apiProvider, dataSourceProvider, configProvider, mapperProvider,
                sessionProvider, loaderProvider, trackerProvider, baseUrlProvider, cacheProvider,
                clockProvider, localStoreProvider, sortProvider, settingsProvider, remoteStoreProvider,
                analyticsProvider, useCaseProvider, filterProvider);
    }

    /**
     * Builds the data source from values already in hand. For example, the value from
     * trackerProvider goes in as sessionIdSource, seventh, and the one from localStoreProvider as
     * eventTracker, eleventh.
     */
    public static FavoriteServiceDataSource newInstance(FavoriteCardstackApi api,
            SectionResponseParser sectionResponseParser, ErrorLogger errorLogger, Clock2 clock,
            QueryMapper queryMapper, Locale2 locale, SessionIdSource sessionIdSource, String baseUrl,
            BBXIdPack bbxIdPack, SessionStore sessionStore, EventTracker eventTracker,
            FavoriteBBXErrorLogger favoriteBBXErrorLogger, CardEventSender cardEventSender,
            ItemProvider itemProvider, FlavorConfig flavorConfig,
            RecommendationOverridesFactory recommendationOverridesFactory,
            CardStackRequestFactory cardStackRequestFactory) {
        return new FavoriteServiceDataSource(api, sectionResponseParser, errorLogger, clock, queryMapper, locale,
                sessionIdSource, baseUrl, bbxIdPack, sessionStore, eventTracker, favoriteBBXErrorLogger,
                cardEventSender, itemProvider, flavorConfig, recommendationOverridesFactory,
                cardStackRequestFactory);
    }

    @Override
    public FavoriteServiceDataSource get() {
        // Resolves all seventeen providers left to right on each call. If the eighth,
        // baseUrlProvider, throws, the last nine are never requested and nothing is returned.
        return newInstance(apiProvider.get(), dataSourceProvider.get(), configProvider.get(),
                mapperProvider.get(), sessionProvider.get(), loaderProvider.get(), trackerProvider.get(),
                baseUrlProvider.get(), cacheProvider.get(), clockProvider.get(), localStoreProvider.get(),
                sortProvider.get(), settingsProvider.get(), remoteStoreProvider.get(), analyticsProvider.get(),
                useCaseProvider.get(), filterProvider.get());
    }
}
