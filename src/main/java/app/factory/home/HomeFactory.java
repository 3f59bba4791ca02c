/*
 * Builds HomeServiceDataSource objects for Dagger-style injection from thirteen providers,
 * including the HomeApi, two section parsers, stores and configuration objects. The providers are
 * fixed at construction. Each get() pulls one value from every provider and passes the values
 * through newInstance to the constructor, giving a new data source per call. create and
 * newInstance are static entry points that skip get().
 */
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

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeFactory implements Factory<HomeServiceDataSource> {
    private final Provider<HomeApi> homeApiProvider;

    /**
     * Supplies the SectionResponseParser, the second constructor argument. Here, as in the other
     * fields, the field name is not the supplied type's name, so match providers to constructor
     * parameters by their Provider type.
     */
    private final Provider<SectionResponseParser> contentProvider;

    private final Provider<ErrorLogger> trackerProvider;

    private final Provider<HomeTrackingListener> sessionProvider;

    private final Provider<CardEventSender> profileProvider;

    /**
     * Supplies SectionDetailsResponseParser, a separate type from the parser in contentProvider.
     * It is passed sixth, after the CardEventSender.
     */
    private final Provider<SectionDetailsResponseParser> userProvider;

    private final Provider<QueryMapper> cardProvider;

    private final Provider<Locale2> bannerProvider;

    private final Provider<SessionStore> remoteProvider;

    private final Provider<HomeStore> layoutProvider;

    private final Provider<DynamicContentConfig> resourceProvider;

    private final Provider<FlavorConfig> reporterProvider;

    private final Provider<CardStackRequestFactory> mapperProvider;

    /**
     * This parameter order is the order used by create, newInstance and the HomeServiceDataSource
     * constructor. A new dependency has to be added at the same position in all of these
     * signatures and in get().
     */
    public HomeFactory(Provider<HomeApi> homeApiProvider, Provider<SectionResponseParser> contentProvider, Provider<ErrorLogger> trackerProvider,
            Provider<HomeTrackingListener> sessionProvider, Provider<CardEventSender> profileProvider, Provider<SectionDetailsResponseParser> userProvider,
            Provider<QueryMapper> cardProvider, Provider<Locale2> bannerProvider, Provider<SessionStore> remoteProvider, Provider<HomeStore> layoutProvider,
            Provider<DynamicContentConfig> resourceProvider, Provider<FlavorConfig> reporterProvider, Provider<CardStackRequestFactory> mapperProvider) {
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

    public static HomeFactory create(Provider<HomeApi> homeApiProvider, Provider<SectionResponseParser> contentProvider, Provider<ErrorLogger> trackerProvider,
            Provider<HomeTrackingListener> sessionProvider, Provider<CardEventSender> profileProvider, Provider<SectionDetailsResponseParser> userProvider,
            Provider<QueryMapper> cardProvider, Provider<Locale2> bannerProvider, Provider<SessionStore> remoteProvider, Provider<HomeStore> layoutProvider,
            Provider<DynamicContentConfig> resourceProvider, Provider<FlavorConfig> reporterProvider, Provider<CardStackRequestFactory> mapperProvider) {
        return new HomeFactory(homeApiProvider, contentProvider, trackerProvider, sessionProvider, profileProvider, userProvider, cardProvider, bannerProvider, remoteProvider,
                layoutProvider, resourceProvider, reporterProvider, mapperProvider);
    }

    /**
     * Usable without providers, for example in tests, as long as the thirteen values are given in
     * this fixed order.
     */
    public static HomeServiceDataSource newInstance(HomeApi homeApi, SectionResponseParser content, ErrorLogger tracker, HomeTrackingListener session,
            CardEventSender profile, SectionDetailsResponseParser user, QueryMapper card, Locale2 banner, SessionStore remote, HomeStore layout, DynamicContentConfig resource,
            FlavorConfig reporter, CardStackRequestFactory mapper) {
        return new HomeServiceDataSource(homeApi, content, tracker, session, profile, user, card, banner, remote, layout, resource, reporter, mapper);
    }

    @Override
    public HomeServiceDataSource get() {
        // Providers are called left to right in constructor order. If one throws, the later ones
        // are never asked and no data source is built. Each call asks all thirteen providers again
        // instead of reusing values from an earlier call.
        return newInstance(homeApiProvider.get(), contentProvider.get(), trackerProvider.get(), sessionProvider.get(), profileProvider.get(), userProvider.get(), cardProvider.get(),
                bannerProvider.get(), remoteProvider.get(), layoutProvider.get(), resourceProvider.get(), reporterProvider.get(), mapperProvider.get());
    }
}
