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

import y63.a_2;
import z53.e_2;

/**
 * Provider-backed factory for FavoriteServiceDataSource; get() builds a new repository on every
 * call.
 */
public final class FavoriteCardstackFactory implements e_2<FavoriteServiceDataSource> {

    /**
     * Field names do not match the provided types; read the type argument, not the name.
     */
    private final a_2<FavoriteCardstackApi> apiProvider;

    private final a_2<SectionResponseParser> dataSourceProvider;

    private final a_2<ErrorLogger> configProvider;

    private final a_2<Clock2> mapperProvider;

    private final a_2<QueryMapper> sessionProvider;

    private final a_2<Locale2> loaderProvider;

    private final a_2<SessionIdSource> trackerProvider;

    private final a_2<String> baseUrlProvider;

    private final a_2<BBXIdPack> cacheProvider;

    private final a_2<SessionStore> clockProvider;

    private final a_2<EventTracker> localStoreProvider;

    private final a_2<FavoriteBBXErrorLogger> sortProvider;

    private final a_2<CardEventSender> settingsProvider;

    private final a_2<ItemProvider> remoteStoreProvider;

    private final a_2<FlavorConfig> analyticsProvider;

    private final a_2<RecommendationOverridesFactory> useCaseProvider;

    private final a_2<CardStackRequestFactory> filterProvider;

    /**
     * Parameter order must match newInstance and the repository constructor; several types sit
     * under unrelated names.
     */
    public FavoriteCardstackFactory(a_2<FavoriteCardstackApi> apiProvider,
            a_2<SectionResponseParser> dataSourceProvider, a_2<ErrorLogger> configProvider,
            a_2<Clock2> mapperProvider, a_2<QueryMapper> sessionProvider,
            a_2<Locale2> loaderProvider, a_2<SessionIdSource> trackerProvider,
            a_2<String> baseUrlProvider, a_2<BBXIdPack> cacheProvider,
            a_2<SessionStore> clockProvider, a_2<EventTracker> localStoreProvider,
            a_2<FavoriteBBXErrorLogger> sortProvider, a_2<CardEventSender> settingsProvider,
            a_2<ItemProvider> remoteStoreProvider, a_2<FlavorConfig> analyticsProvider,
            a_2<RecommendationOverridesFactory> useCaseProvider,
            a_2<CardStackRequestFactory> filterProvider) {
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

    public static FavoriteCardstackFactory create(a_2<FavoriteCardstackApi> apiProvider,
            a_2<SectionResponseParser> dataSourceProvider, a_2<ErrorLogger> configProvider,
            a_2<Clock2> mapperProvider, a_2<QueryMapper> sessionProvider,
            a_2<Locale2> loaderProvider, a_2<SessionIdSource> trackerProvider,
            a_2<String> baseUrlProvider, a_2<BBXIdPack> cacheProvider,
            a_2<SessionStore> clockProvider, a_2<EventTracker> localStoreProvider,
            a_2<FavoriteBBXErrorLogger> sortProvider, a_2<CardEventSender> settingsProvider,
            a_2<ItemProvider> remoteStoreProvider, a_2<FlavorConfig> analyticsProvider,
            a_2<RecommendationOverridesFactory> useCaseProvider,
            a_2<CardStackRequestFactory> filterProvider) {
        // Forwards all seventeen providers in the constructor's order.
        return new FavoriteCardstackFactory(apiProvider, dataSourceProvider, configProvider, mapperProvider,
                sessionProvider, loaderProvider, trackerProvider, baseUrlProvider, cacheProvider,
                clockProvider, localStoreProvider, sortProvider, settingsProvider, remoteStoreProvider,
                analyticsProvider, useCaseProvider, filterProvider);
    }

    /**
     * Builds the repository directly from ready instances, in the same order as the providers.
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
        // Resolves every provider anew on each call, in declaration order, then builds a fresh
        // repository.
        return newInstance(apiProvider.get(), dataSourceProvider.get(), configProvider.get(),
                mapperProvider.get(), sessionProvider.get(), loaderProvider.get(), trackerProvider.get(),
                baseUrlProvider.get(), cacheProvider.get(), clockProvider.get(), localStoreProvider.get(),
                sortProvider.get(), settingsProvider.get(), remoteStoreProvider.get(), analyticsProvider.get(),
                useCaseProvider.get(), filterProvider.get());
    }
}
