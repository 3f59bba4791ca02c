/*
 * Supplies FeedProfileServiceDataSource objects for Dagger from eleven dependencies: the feed
 * profile API, an error logger, a view reference string, a session store, flavor config, a
 * FeedProfileMapper, a clock, a card event sender, an author tracker, a feed detail logger and a
 * card stack request factory. The constructor and create() only keep the providers. get() resolves
 * each provider once per call and hands the values positionally to newInstance, which calls the
 * data source constructor. The same argument order runs through all four signatures, so adding or
 * moving a dependency means changing them together.
 */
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

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedProfileFactory implements Factory<FeedProfileServiceDataSource> {
    private final Provider<FeedProfileApi> api;
    private final Provider<ErrorLogger> errorLogger;
    /**
     * Yields the plain String passed third, as the view reference id. Because it is just a String,
     * the compiler would not catch it being shifted into a different String slot.
     */
    private final Provider<String> viewReferenceId;
    private final Provider<SessionStore> sessionStore;
    private final Provider<FlavorConfig> flavorConfig;
    /**
     * Despite the field name, this provides the FeedProfileMapper, which is passed sixth.
     */
    private final Provider<FeedProfileMapper> payment;
    private final Provider<Clock2> clock;
    private final Provider<CardEventSender> cardEventSender;
    private final Provider<AuthorTracker> authorTracker;
    private final Provider<FeedDetailLogger> feedDetailLogger;
    private final Provider<CardStackRequestFactory> cardStackRequestFactory;

    public FeedProfileFactory(
            Provider<FeedProfileApi> api,
            Provider<ErrorLogger> errorLogger,
            Provider<String> viewReferenceId,
            Provider<SessionStore> sessionStore,
            Provider<FlavorConfig> flavorConfig,
            Provider<FeedProfileMapper> payment,
            Provider<Clock2> clock,
            Provider<CardEventSender> cardEventSender,
            Provider<AuthorTracker> authorTracker,
            Provider<FeedDetailLogger> feedDetailLogger,
            Provider<CardStackRequestFactory> cardStackRequestFactory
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
            Provider<FeedProfileApi> api,
            Provider<ErrorLogger> errorLogger,
            Provider<String> viewReferenceId,
            Provider<SessionStore> sessionStore,
            Provider<FlavorConfig> flavorConfig,
            Provider<FeedProfileMapper> payment,
            Provider<Clock2> clock,
            Provider<CardEventSender> cardEventSender,
            Provider<AuthorTracker> authorTracker,
            Provider<FeedDetailLogger> feedDetailLogger,
            Provider<CardStackRequestFactory> cardStackRequestFactory
    ) {
        // Keeps the constructor's order and adds no logic beyond building a new factory.
        return new FeedProfileFactory(api, errorLogger, viewReferenceId, sessionStore, flavorConfig, payment, clock,
                cardEventSender, authorTracker, feedDetailLogger, cardStackRequestFactory);
    }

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
        // Arguments are matched to the constructor only by position, so the order here must mirror
        // the FeedProfileServiceDataSource parameter list exactly.
        return new FeedProfileServiceDataSource(api, errorLogger, viewReferenceId, sessionStore, flavorConfig,
                payment, clock, cardEventSender, authorTracker, feedDetailLogger, cardStackRequestFactory);
    }

    @Override
    public FeedProfileServiceDataSource get() {
        // Java evaluates these arguments left to right, so each provider is called once in
        // declaration order. A provider that throws stops the build before later providers are
        // reached.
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
