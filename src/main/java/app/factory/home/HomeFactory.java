package app.factory.home;

import app.card.metadata.CardEventSender;
import app.dynamiccontent.DynamicContentConfig;
import app.discovery.query.QueryMapper;
import app.factory.sync.ErrorLogger;
import app.home.store.HomeStore;
import app.session7.SessionStore;
import br.com.miretec.home.data.api.HomeApi;
import config.flavor.FlavorConfig;
import home.analytics.HomeTrackingListener;
import discovery4.CardStackRequestFactory;
import discovery4.Locale2;
import discovery4.SectionDetailsResponseParser;
import discovery4.SectionResponseParser;

import y63.a_2;

import z53.e_2;

/**
 * Assembles HomeServiceDataSource from thirteen providers, creating a new data source on every
 * get() with no caching here.
 */
public final class HomeFactory implements e_2<HomeServiceDataSource> {
    private final a_2<HomeApi> homeApiProvider;

    private final a_2<SectionResponseParser> contentProvider;

    private final a_2<ErrorLogger> trackerProvider;

    private final a_2<HomeTrackingListener> sessionProvider;

    private final a_2<CardEventSender> profileProvider;

    private final a_2<SectionDetailsResponseParser> userProvider;

    private final a_2<QueryMapper> cardProvider;

    private final a_2<Locale2> bannerProvider;

    private final a_2<SessionStore> remoteProvider;

    private final a_2<HomeStore> layoutProvider;

    private final a_2<DynamicContentConfig> resourceProvider;

    private final a_2<FlavorConfig> reporterProvider;

    private final a_2<CardStackRequestFactory> mapperProvider;

    /**
     * Field names do not follow the injected types (e.g. sessionProvider holds
     * HomeTrackingListener), so match by type and position, not by name.
     */
    public HomeFactory(a_2<HomeApi> homeApiProvider, a_2<SectionResponseParser> contentProvider, a_2<ErrorLogger> trackerProvider,
            a_2<HomeTrackingListener> sessionProvider, a_2<CardEventSender> profileProvider, a_2<SectionDetailsResponseParser> userProvider,
            a_2<QueryMapper> cardProvider, a_2<Locale2> bannerProvider, a_2<SessionStore> remoteProvider, a_2<HomeStore> layoutProvider,
            a_2<DynamicContentConfig> resourceProvider, a_2<FlavorConfig> reporterProvider, a_2<CardStackRequestFactory> mapperProvider) {
        this.homeApiProvider = homeApiProvider;
        this.contentProvider = contentProvider;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
        this.userProvider = userProvider;
        this.cardProvider = cardProvider;
        this.bannerProvider = bannerProvider;
        this.remoteProvider = remoteProvider;
        this.layoutProvider = layoutProvider;
        this.resourceProvider = resourceProvider;
        this.reporterProvider = reporterProvider;
        this.mapperProvider = mapperProvider;
    }

    public static HomeFactory create(a_2<HomeApi> homeApiProvider, a_2<SectionResponseParser> contentProvider, a_2<ErrorLogger> trackerProvider,
            a_2<HomeTrackingListener> sessionProvider, a_2<CardEventSender> profileProvider, a_2<SectionDetailsResponseParser> userProvider,
            a_2<QueryMapper> cardProvider, a_2<Locale2> bannerProvider, a_2<SessionStore> remoteProvider, a_2<HomeStore> layoutProvider,
            a_2<DynamicContentConfig> resourceProvider, a_2<FlavorConfig> reporterProvider, a_2<CardStackRequestFactory> mapperProvider) {
        return new HomeFactory(homeApiProvider, contentProvider, trackerProvider, sessionProvider, profileProvider, userProvider, cardProvider, bannerProvider, remoteProvider,
                layoutProvider, resourceProvider, reporterProvider, mapperProvider);
    }

    /**
     * Parameter order must stay aligned with the HomeServiceDataSource constructor; several types
     * are adjacent, so a reorder would need a matching change in both places.
     */
    public static HomeServiceDataSource newInstance(HomeApi homeApi, SectionResponseParser content, ErrorLogger tracker, HomeTrackingListener session,
            CardEventSender profile, SectionDetailsResponseParser user, QueryMapper card, Locale2 banner, SessionStore remote, HomeStore layout, DynamicContentConfig resource,
            FlavorConfig reporter, CardStackRequestFactory mapper) {
        return new HomeServiceDataSource(homeApi, content, tracker, session, profile, user, card, banner, remote, layout, resource, reporter, mapper);
    }

    @Override
    public HomeServiceDataSource get() {
        // All thirteen providers are resolved in declaration order at each call; a provider that
        // throws aborts construction before the data source exists.
        return newInstance(homeApiProvider.get(), contentProvider.get(), trackerProvider.get(), sessionProvider.get(), profileProvider.get(), userProvider.get(), cardProvider.get(),
                bannerProvider.get(), remoteProvider.get(), layoutProvider.get(), resourceProvider.get(), reporterProvider.get(), mapperProvider.get());
    }
}
