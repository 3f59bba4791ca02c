package app.di.origin;

import br.com.miretec.core.events.helpers.BagOriginResolver;

import tracking.accesspoint.ListAccessPoint;

import app.menu.ListContextFactory;

import z53.e_2;

/**
 * Factory for DiscoveryOriginTracker. Each call to get builds a new instance from whatever the
 * three providers return right then.
 */
public final class OriginFactory implements e_2<DiscoveryOriginTracker> {
    private final y63.a_2<ListAccessPoint> sessionProvider;
    private final y63.a_2<BagOriginResolver> resolverProvider;
    private final y63.a_2<ListContextFactory> trackerProvider;

    public OriginFactory(y63.a_2<ListAccessPoint> sessionProvider, y63.a_2<BagOriginResolver> resolverProvider, y63.a_2<ListContextFactory> trackerProvider) {
        this.sessionProvider = sessionProvider;
        this.resolverProvider = resolverProvider;
        this.trackerProvider = trackerProvider;
    }

    public static OriginFactory create(y63.a_2<ListAccessPoint> sessionProvider, y63.a_2<BagOriginResolver> resolverProvider, y63.a_2<ListContextFactory> trackerProvider) {
        return new OriginFactory(sessionProvider, resolverProvider, trackerProvider);
    }

    /**
     * Lets callers or tests build the tracker directly without providers. The argument order must
     * follow the constructor.
     */
    public static DiscoveryOriginTracker newInstance(ListAccessPoint session, BagOriginResolver resolver, ListContextFactory tracker) {
        return new DiscoveryOriginTracker(session, resolver, tracker);
    }

    @Override
    public DiscoveryOriginTracker get() {
        return newInstance(this.sessionProvider.get(), this.resolverProvider.get(), this.trackerProvider.get());
    }
}
