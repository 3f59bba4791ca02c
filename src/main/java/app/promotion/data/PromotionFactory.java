package app.promotion.data;

import app.discovery.query.QueryMapper;
import app.card.metadata.CardEventSender;
import app.dynamiccontent.DynamicContentConfig;
import app.factory.sync.ErrorLogger;
import app.promotion.bbx.BbxIdPack;
import app.promotion.bbx.PromotionBbxTracker;
import app.session7.SessionStore;
import cardstack.AppClock;
import cardstack.AppLocale;
import discovery4.CardStackRequestFactory;
import cardstack.SectionResponseParser;
import config.flavor.FlavorConfig;
import dagger.internal.Factory;
import filtering.ContentFilter;
import javax.inject.Provider;

/**
 * Dagger factory for PromotionServiceDataSource with fifteen dependencies; field names do not
 * match their types, so go by the types.
 */
public final class PromotionFactory implements Factory<PromotionServiceDataSource> {
    private final Provider<PromotionCardstackService> homeProvider;
    private final Provider<SectionResponseParser> cardProvider;
    /**
     * Holds the ErrorLogger provider despite its name.
     */
    private final Provider<ErrorLogger> clockProvider;
    /**
     * Holds the AppClock provider despite its name.
     */
    private final Provider<AppClock> trackerProvider;
    private final Provider<QueryMapper> cacheProvider;
    private final Provider<AppLocale> paramProvider;
    /**
     * Plain String dependency, so it is distinguished only by its binding qualifier.
     */
    private final Provider<String> codeProvider;
    private final Provider<BbxIdPack> analyticsProvider;
    private final Provider<SessionStore> eventProvider;
    private final Provider<ContentFilter> stringProvider;
    private final Provider<PromotionBbxTracker> resourceProvider;
    private final Provider<CardEventSender> configProvider;
    private final Provider<DynamicContentConfig> formatterProvider;
    private final Provider<FlavorConfig> localeProvider;
    private final Provider<CardStackRequestFactory> linkProvider;

    /**
     * Arguments are stored one to one in declared order; reordering parameters without updating
     * callers would swap same-typed or mismatched bindings.
     */
    public PromotionFactory(Provider<PromotionCardstackService> homeProvider, Provider<SectionResponseParser> cardProvider, Provider<ErrorLogger> clockProvider, Provider<AppClock> trackerProvider, Provider<QueryMapper> cacheProvider, Provider<AppLocale> paramProvider, Provider<String> codeProvider, Provider<BbxIdPack> analyticsProvider, Provider<SessionStore> eventProvider, Provider<ContentFilter> stringProvider, Provider<PromotionBbxTracker> resourceProvider, Provider<CardEventSender> configProvider, Provider<DynamicContentConfig> formatterProvider, Provider<FlavorConfig> localeProvider, Provider<CardStackRequestFactory> linkProvider) {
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

    public static PromotionFactory create(Provider<PromotionCardstackService> homeProvider, Provider<SectionResponseParser> cardProvider, Provider<ErrorLogger> clockProvider, Provider<AppClock> trackerProvider, Provider<QueryMapper> cacheProvider, Provider<AppLocale> paramProvider, Provider<String> codeProvider, Provider<BbxIdPack> analyticsProvider, Provider<SessionStore> eventProvider, Provider<ContentFilter> stringProvider, Provider<PromotionBbxTracker> resourceProvider, Provider<CardEventSender> configProvider, Provider<DynamicContentConfig> formatterProvider, Provider<FlavorConfig> localeProvider, Provider<CardStackRequestFactory> linkProvider) {
        return new PromotionFactory(homeProvider, cardProvider, clockProvider, trackerProvider, cacheProvider, paramProvider, codeProvider, analyticsProvider, eventProvider, stringProvider, resourceProvider, configProvider, formatterProvider, localeProvider, linkProvider);
    }

    /**
     * Argument order must match the PromotionServiceDataSource constructor exactly; the code
     * string sits seventh, between AppLocale and BbxIdPack.
     */
    public static PromotionServiceDataSource newInstance(PromotionCardstackService promotionCardstackService, SectionResponseParser sectionResponseParser, ErrorLogger errorLogger, AppClock appClock, QueryMapper queryMapper, AppLocale appLocale, String code, BbxIdPack bbxIdPack, SessionStore sessionStore, ContentFilter contentFilter, PromotionBbxTracker promotionBbxTracker, CardEventSender cardEventSender, DynamicContentConfig dynamicContentConfig, FlavorConfig flavorConfig, CardStackRequestFactory cardStackRequestFactory) {
        return new PromotionServiceDataSource(promotionCardstackService, sectionResponseParser, errorLogger, appClock, queryMapper, appLocale, code, bbxIdPack, sessionStore, contentFilter, promotionBbxTracker, cardEventSender, dynamicContentConfig, flavorConfig, cardStackRequestFactory);
    }

    @Override
    public PromotionServiceDataSource get() {
        return newInstance(this.homeProvider.get(), this.cardProvider.get(), this.clockProvider.get(), this.trackerProvider.get(), this.cacheProvider.get(), this.paramProvider.get(), this.codeProvider.get(), this.analyticsProvider.get(), this.eventProvider.get(), this.stringProvider.get(), this.resourceProvider.get(), this.configProvider.get(), this.formatterProvider.get(), this.localeProvider.get(), this.linkProvider.get());
    }
}
