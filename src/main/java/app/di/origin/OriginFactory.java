/*
 * Dagger factory that produces a DiscoveryOriginTracker from a list access point, a bag origin
 * resolver and a list context factory. The three providers are stored at construction and resolved
 * only inside get. get forwards them to newInstance in constructor order, and newInstance also
 * serves callers that already hold instances.
 */
package app.di.origin;

import br.com.miretec.core.events.helpers.BagOriginResolver;

import tracking.accesspoint.ListAccessPoint;

import app.menu.ListContextFactory;

import dagger.internal.Factory;

public final class OriginFactory implements Factory<DiscoveryOriginTracker> {
    private final javax.inject.Provider<ListAccessPoint> sessionProvider;
    private final javax.inject.Provider<BagOriginResolver> resolverProvider;
    private final javax.inject.Provider<ListContextFactory> trackerProvider;

    public OriginFactory(javax.inject.Provider<ListAccessPoint> sessionProvider, javax.inject.Provider<BagOriginResolver> resolverProvider, javax.inject.Provider<ListContextFactory> trackerProvider) {
        this.sessionProvider = sessionProvider;
        this.resolverProvider = resolverProvider;
        this.trackerProvider = trackerProvider;
    }

    public static OriginFactory create(javax.inject.Provider<ListAccessPoint> sessionProvider, javax.inject.Provider<BagOriginResolver> resolverProvider, javax.inject.Provider<ListContextFactory> trackerProvider) {
        return new OriginFactory(sessionProvider, resolverProvider, trackerProvider);
    }

    public static DiscoveryOriginTracker newInstance(ListAccessPoint session, BagOriginResolver resolver, ListContextFactory tracker) {
        return new DiscoveryOriginTracker(session, resolver, tracker);
    }

    @Override
    public DiscoveryOriginTracker get() {
        // Every call resolves all three providers and builds a new tracker, so this factory caches
        // no instance.
        return newInstance(this.sessionProvider.get(), this.resolverProvider.get(), this.trackerProvider.get());
    }
}
