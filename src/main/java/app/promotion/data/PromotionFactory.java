/*
 * Dagger factory for PromotionServiceDataSource, which takes fifteen collaborators. These are a
 * cardstack service, a section parser, an error logger, clock, locale and query mapping, a plain
 * String code, tracking and session objects, a content filter, and config and request-building
 * objects. The constructor and create only store providers. get resolves each one in field order
 * and passes the results positionally to newInstance, which calls the data source constructor.
 * Most field names do not describe the type they hold, so go by each field's generic type.
 */
package app.promotion.data;

import app.discovery.query.QueryMapper;
import app.card.metadata.CardEventSender;
import app.dynamiccontent.DynamicContentConfig;
import app.factory.sync.ErrorLogger;
import app.promotion.bbx.BBXIdPack;
import app.promotion.bbx.PromotionBbxTracker;
import app.session7.SessionStore;
import discovery4.Clock2;
import discovery4.Locale2;
import discovery4.CardStackRequestFactory;
import discovery4.SectionResponseParser;
import config.flavor.FlavorConfig;
import dagger.internal.Factory;
import promotionanalytics.Filter2;
import javax.inject.Provider;

public final class PromotionFactory implements Factory<PromotionServiceDataSource> {
    private final Provider<PromotionCardstackService> homeProvider;
    /**
     * Despite the name, this supplies the SectionResponseParser, the second constructor argument.
     */
    private final Provider<SectionResponseParser> cardProvider;
    /**
     * Despite the name, this supplies the ErrorLogger, not a clock.
     */
    private final Provider<ErrorLogger> clockProvider;
    /**
     * Holds the Clock2 provider despite its name.
     */
    private final Provider<Clock2> trackerProvider;
    /**
     * Supplies the QueryMapper; the next field, paramProvider, supplies the Locale2.
     */
    private final Provider<QueryMapper> cacheProvider;
    private final Provider<Locale2> paramProvider;
    /**
     * Supplies the bare String passed as the code argument; no other constructor parameter has
     * type String.
     */
    private final Provider<String> codeProvider;
    /**
     * From here every name misleads: analyticsProvider gives BBXIdPack, eventProvider
     * SessionStore, stringProvider Filter2, resourceProvider PromotionBbxTracker, configProvider
     * CardEventSender, formatterProvider DynamicContentConfig, localeProvider FlavorConfig and
     * linkProvider CardStackRequestFactory.
     */
    private final Provider<BBXIdPack> analyticsProvider;
    private final Provider<SessionStore> eventProvider;
    private final Provider<Filter2> stringProvider;
    private final Provider<PromotionBbxTracker> resourceProvider;
    private final Provider<CardEventSender> configProvider;
    private final Provider<DynamicContentConfig> formatterProvider;
    private final Provider<FlavorConfig> localeProvider;
    private final Provider<CardStackRequestFactory> linkProvider;

    /**
     * The constructor stores the providers without calling any of them, so no collaborator is
     * created until get runs. create passes them in this same order.
     */
    public PromotionFactory(Provider<PromotionCardstackService> homeProvider, Provider<SectionResponseParser> cardProvider, Provider<ErrorLogger> clockProvider, Provider<Clock2> trackerProvider, Provider<QueryMapper> cacheProvider, Provider<Locale2> paramProvider, Provider<String> codeProvider, Provider<BBXIdPack> analyticsProvider, Provider<SessionStore> eventProvider, Provider<Filter2> stringProvider, Provider<PromotionBbxTracker> resourceProvider, Provider<CardEventSender> configProvider, Provider<DynamicContentConfig> formatterProvider, Provider<FlavorConfig> localeProvider, Provider<CardStackRequestFactory> linkProvider) {
        this.homeProvider = homeProvider;
        this.cardProvider = cardProvider;
        this.clockProvider = clockProvider;
        this.trackerProvider = trackerProvider;
        this.cacheProvider = cacheProvider;
        this.paramProvider = paramProvider;
        this.codeProvider = codeProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventProvider = eventProvider;
        this.stringProvider = stringProvider;
        this.resourceProvider = resourceProvider;
        this.configProvider = configProvider;
        this.formatterProvider = formatterProvider;
        this.localeProvider = localeProvider;
        this.linkProvider = linkProvider;
    }

    public static PromotionFactory create(Provider<PromotionCardstackService> homeProvider, Provider<SectionResponseParser> cardProvider, Provider<ErrorLogger> clockProvider, Provider<Clock2> trackerProvider, Provider<QueryMapper> cacheProvider, Provider<Locale2> paramProvider, Provider<String> codeProvider, Provider<BBXIdPack> analyticsProvider, Provider<SessionStore> eventProvider, Provider<Filter2> stringProvider, Provider<PromotionBbxTracker> resourceProvider, Provider<CardEventSender> configProvider, Provider<DynamicContentConfig> formatterProvider, Provider<FlavorConfig> localeProvider, Provider<CardStackRequestFactory> linkProvider) {
        return new PromotionFactory(homeProvider, cardProvider, clockProvider, trackerProvider, cacheProvider, paramProvider, codeProvider, analyticsProvider, eventProvider, stringProvider, resourceProvider, configProvider, formatterProvider, localeProvider, linkProvider);
    }

    /**
     * Argument order must match the PromotionServiceDataSource constructor exactly; the code
     * string sits seventh, between Locale2 and BBXIdPack.
     */
    public static PromotionServiceDataSource newInstance(PromotionCardstackService promotionCardstackService, SectionResponseParser sectionResponseParser, ErrorLogger errorLogger, Clock2 appClock, QueryMapper queryMapper, Locale2 appLocale, String code, BBXIdPack bbxIdPack, SessionStore sessionStore, Filter2 contentFilter, PromotionBbxTracker promotionBbxTracker, CardEventSender cardEventSender, DynamicContentConfig dynamicContentConfig, FlavorConfig flavorConfig, CardStackRequestFactory cardStackRequestFactory) {
        return new PromotionServiceDataSource(promotionCardstackService, sectionResponseParser, errorLogger, appClock, queryMapper, appLocale, code, bbxIdPack, sessionStore, contentFilter, promotionBbxTracker, cardEventSender, dynamicContentConfig, flavorConfig, cardStackRequestFactory);
    }

    @Override
    public PromotionServiceDataSource get() {
        // Each provider is called once per get, in field order, and every call yields a new data
        // source. When editing, match the arguments to newInstance by type, not by field name.
        return newInstance(this.homeProvider.get(), this.cardProvider.get(), this.clockProvider.get(), this.trackerProvider.get(), this.cacheProvider.get(), this.paramProvider.get(), this.codeProvider.get(), this.analyticsProvider.get(), this.eventProvider.get(), this.stringProvider.get(), this.resourceProvider.get(), this.configProvider.get(), this.formatterProvider.get(), this.localeProvider.get(), this.linkProvider.get());
    }
}
