/*
 * Dagger factory that builds a FeedNotificationViewModel from nine collaborators: the session
 * repository, use cases that load, save, update and mark feed notifications, an analytics tracker,
 * a notification mapper, an int source and a viewed count sink. Each sits behind its own provider,
 * numbered in the order of the view model's constructor. get() resolves all nine on every call and
 * forwards them through newInstance, so the view model it returns is always newly constructed,
 * while whether its dependencies are shared depends on how their providers are scoped.
 */
package bo1.presenter;

import analytics.Tracker;

import dagger.internal.Factory;

import app.home.usecase.ViewedCountSink;

import login.SuspendIntSource;

import app.factory.order.FeedNotificationMapper;
import app.factory.order.GetFeedNotificationUseCase;
import app.factory.order.MarkNotificationAsRead;
import app.factory.order.SaveFeedNotifications;
import app.factory.order.UpdateNotViewedNotification;

import javax.inject.Provider;

import address3.SessionRepository2;

public final class PresenterFactory implements Factory<FeedNotificationViewModel> {
    private final Provider<SessionRepository2> provider1;

    private final Provider<GetFeedNotificationUseCase> provider2;

    private final Provider<SaveFeedNotifications> provider3;

    private final Provider<UpdateNotViewedNotification> provider4;

    private final Provider<MarkNotificationAsRead> provider5;

    private final Provider<Tracker> provider6;

    private final Provider<FeedNotificationMapper> provider7;

    /**
     * SuspendIntSource and ViewedCountSink fill the last two slots; keep them last in
     * createProvider, newInstance and get() as well if the constructor changes.
     */
    private final Provider<SuspendIntSource> provider8;

    private final Provider<ViewedCountSink> provider9;

    /**
     * Parameters are stored by position, so the n-th argument becomes providern whatever its name
     * says.
     */
    public PresenterFactory(final Provider<SessionRepository2> factory1, final Provider<GetFeedNotificationUseCase> exchangeRateProvider2, final Provider<SaveFeedNotifications> exchangeRateProvider3, final Provider<UpdateNotViewedNotification> exchangeRateProvider4, final Provider<MarkNotificationAsRead> exchangeRateProvider5, final Provider<Tracker> exchangeRateProvider6, final Provider<FeedNotificationMapper> exchangeRateProvider7, final Provider<SuspendIntSource> exchangeRateProvider8, final Provider<ViewedCountSink> exchangeRateProvider9) {
        this.provider1 = factory1;
        this.provider2 = exchangeRateProvider2;
        this.provider3 = exchangeRateProvider3;
        this.provider4 = exchangeRateProvider4;
        this.provider5 = exchangeRateProvider5;
        this.provider6 = exchangeRateProvider6;
        this.provider7 = exchangeRateProvider7;
        this.provider8 = exchangeRateProvider8;
        this.provider9 = exchangeRateProvider9;
    }

    /**
     * Static counterpart of the constructor with an identical parameter list.
     */
    public static PresenterFactory createProvider(Provider<SessionRepository2> factory1, Provider<GetFeedNotificationUseCase> exchangeRateProvider2, Provider<SaveFeedNotifications> exchangeRateProvider3, Provider<UpdateNotViewedNotification> exchangeRateProvider4, Provider<MarkNotificationAsRead> exchangeRateProvider5, Provider<Tracker> exchangeRateProvider6, Provider<FeedNotificationMapper> exchangeRateProvider7, Provider<SuspendIntSource> exchangeRateProvider8, Provider<ViewedCountSink> exchangeRateProvider9) {
        return new PresenterFactory(factory1, exchangeRateProvider2, exchangeRateProvider3, exchangeRateProvider4, exchangeRateProvider5, exchangeRateProvider6, exchangeRateProvider7, exchangeRateProvider8, exchangeRateProvider9);
    }

    public static FeedNotificationViewModel newInstance(SessionRepository2 sessionRepository2, GetFeedNotificationUseCase getFeedNotificationUseCase, SaveFeedNotifications saveFeedNotifications, UpdateNotViewedNotification updateNotViewedNotification, MarkNotificationAsRead markNotificationAsRead, Tracker tracker, FeedNotificationMapper feedNotificationMapper, SuspendIntSource suspendIntSource, ViewedCountSink viewedCountSink) {
        return new FeedNotificationViewModel(sessionRepository2, getFeedNotificationUseCase, saveFeedNotifications, updateNotViewedNotification, markNotificationAsRead, tracker, feedNotificationMapper, suspendIntSource, viewedCountSink);
    }

    @Override
    public FeedNotificationViewModel get() {
        // Resolution follows the field numbering; a provider that throws stops construction before
        // the view model exists.
        return newInstance(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get());
    }
}
