package app.router;

import push.notification.PushTracker2;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds the push router (FasterPushHandledListener) from a PushTracker2 provider.
 */
public final class RouterFactory implements Factory<FasterPushHandledListener> {
    private final Provider<PushTracker2> routeProvider;

    public RouterFactory(Provider<PushTracker2> routeProvider) {
        this.routeProvider = routeProvider;
    }

    public static RouterFactory create(Provider<PushTracker2> routeProvider) {
        return new RouterFactory(routeProvider);
    }

    public static FasterPushHandledListener newInstance(PushTracker2 route) {
        return new FasterPushHandledListener(route);
    }

    @Override
    public FasterPushHandledListener get() {
        // A new router is created on every call.
        return newInstance(routeProvider.get());
    }
}
