package lordeno;

import app.di.rating.FeedFlag;

import engagement.EngagementConfigService;

import dagger.internal.Factory;

/**
 * Builds a RemoteLordeNoCheck from the engagement config service and the feed flag; a new instance
 * on every get().
 */
public final class NotificationFeedFactory implements Factory<RemoteLordeNoCheck> {

    /**
     * Supplies the config service, passed first as client.
     */
    private final javax.inject.Provider<EngagementConfigService> clientProvider;

    /**
     * Supplies the feed flag, passed second as store.
     */
    private final javax.inject.Provider<FeedFlag> storeProvider;

    public NotificationFeedFactory(
            javax.inject.Provider<EngagementConfigService> clientProvider,
            javax.inject.Provider<FeedFlag> storeProvider) {
        this.clientProvider = clientProvider;
        this.storeProvider = storeProvider;
    }

    public static NotificationFeedFactory create(
            javax.inject.Provider<EngagementConfigService> clientProvider,
            javax.inject.Provider<FeedFlag> storeProvider) {
        return new NotificationFeedFactory(clientProvider, storeProvider);
    }

    /**
     * Order is service then flag, matching the RemoteLordeNoCheck constructor.
     */
    public static RemoteLordeNoCheck provide(EngagementConfigService client, FeedFlag store) {
        return new RemoteLordeNoCheck(client, store);
    }

    @Override
    public RemoteLordeNoCheck get() {
        return provide(clientProvider.get(), storeProvider.get());
    }
}
