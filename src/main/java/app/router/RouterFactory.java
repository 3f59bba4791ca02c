package app.router;

import push.notification.PushTracker2;

import y63.a_2;
import z53.e_2;

/**
 * Builds the push router (FasterPushHandledListener) from a PushTracker2 provider.
 */
public final class RouterFactory implements e_2<FasterPushHandledListener> {
    private final a_2<PushTracker2> routeProvider;

    public RouterFactory(a_2<PushTracker2> routeProvider) {
        this.routeProvider = routeProvider;
    }

    public static RouterFactory create(a_2<PushTracker2> routeProvider) {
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
