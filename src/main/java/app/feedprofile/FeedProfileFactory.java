package app.feedprofile;

import br.com.miretec.feedprofile.data.remote.FeedProfileApi;

import app.card.metadata.CardEventSender;
import app.factory.sync.ErrorLogger;
import app.feed.analytics.FeedDetailLogger;
import app.payment.di.FeedProfileMapper;
import app.session7.SessionStore;
import config.flavor.FlavorConfig;
import core.settings.AuthorTracker;
import discovery4.CardStackRequestFactory;
import discovery4.Clock2;

import y63.a_2;

import z53.e_2;

public final class FeedProfileFactory implements e_2<FeedProfileServiceDataSource> {
    private final a_2<FeedProfileApi> api;
    private final a_2<ErrorLogger> errorLogger;
    /**
     * A provider of plain String, so the binding has to name this value explicitly; an unqualified
     * String binding could feed the wrong text in as viewReferenceId.
     */
    private final a_2<String> viewReferenceId;
    private final a_2<SessionStore> sessionStore;
    private final a_2<FlavorConfig> flavorConfig;
    private final a_2<FeedProfileMapper> payment;
    private final a_2<Clock2> clock;
    private final a_2<CardEventSender> cardEventSender;
    private final a_2<AuthorTracker> authorTracker;
    private final a_2<FeedDetailLogger> feedDetailLogger;
    private final a_2<CardStackRequestFactory> cardStackRequestFactory;

    public FeedProfileFactory(
            a_2<FeedProfileApi> api,
            a_2<ErrorLogger> errorLogger,
            a_2<String> viewReferenceId,
            a_2<SessionStore> sessionStore,
            a_2<FlavorConfig> flavorConfig,
            a_2<FeedProfileMapper> payment,
            a_2<Clock2> clock,
            a_2<CardEventSender> cardEventSender,
            a_2<AuthorTracker> authorTracker,
            a_2<FeedDetailLogger> feedDetailLogger,
            a_2<CardStackRequestFactory> cardStackRequestFactory
    ) {
        this.api = api;
        this.errorLogger = errorLogger;
        this.viewReferenceId = viewReferenceId;
        this.sessionStore = sessionStore;
        this.flavorConfig = flavorConfig;
        this.payment = payment;
        this.clock = clock;
        this.cardEventSender = cardEventSender;
        this.authorTracker = authorTracker;
        this.feedDetailLogger = feedDetailLogger;
        this.cardStackRequestFactory = cardStackRequestFactory;
    }

    public static FeedProfileFactory create(
            a_2<FeedProfileApi> api,
            a_2<ErrorLogger> errorLogger,
            a_2<String> viewReferenceId,
            a_2<SessionStore> sessionStore,
            a_2<FlavorConfig> flavorConfig,
            a_2<FeedProfileMapper> payment,
            a_2<Clock2> clock,
            a_2<CardEventSender> cardEventSender,
            a_2<AuthorTracker> authorTracker,
            a_2<FeedDetailLogger> feedDetailLogger,
            a_2<CardStackRequestFactory> cardStackRequestFactory
    ) {
        return new FeedProfileFactory(api, errorLogger, viewReferenceId, sessionStore, flavorConfig, payment, clock,
                cardEventSender, authorTracker, feedDetailLogger, cardStackRequestFactory);
    }

    /**
     * Lets callers build the data source directly from resolved values without providers.
     */
    public static FeedProfileServiceDataSource newInstance(
            FeedProfileApi api,
            ErrorLogger errorLogger,
            String viewReferenceId,
            SessionStore sessionStore,
            FlavorConfig flavorConfig,
            FeedProfileMapper payment,
            Clock2 clock,
            CardEventSender cardEventSender,
            AuthorTracker authorTracker,
            FeedDetailLogger feedDetailLogger,
            CardStackRequestFactory cardStackRequestFactory
    ) {
        return new FeedProfileServiceDataSource(api, errorLogger, viewReferenceId, sessionStore, flavorConfig,
                payment, clock, cardEventSender, authorTracker, feedDetailLogger, cardStackRequestFactory);
    }

    /**
     * All eleven providers are called again on every get(), so each new data source takes whatever
     * instances their scopes return, including a possibly different viewReferenceId.
     */
    @Override
    public FeedProfileServiceDataSource get() {
        // Order must match the FeedProfileServiceDataSource constructor. Misplaced arguments of
        // the same type, such as two Strings, would compile and misbehave silently.
        return newInstance(
                api.get(),
                errorLogger.get(),
                viewReferenceId.get(),
                sessionStore.get(),
                flavorConfig.get(),
                payment.get(),
                clock.get(),
                cardEventSender.get(),
                authorTracker.get(),
                feedDetailLogger.get(),
                cardStackRequestFactory.get()
        );
    }
}
