/*
 * Dagger factory that creates a new SessionViewModel on every get, wrapping whatever
 * SessionDataHolder its provider returns then.
 */
package app.factory3;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PageCacheFactory implements Factory<SessionViewModel> {
    private final Provider<SessionDataHolder> provider;

    public PageCacheFactory(Provider<SessionDataHolder> holderProvider) {
        provider = holderProvider;
    }

    public static PageCacheFactory create(Provider<SessionDataHolder> holderProvider) {
        return new PageCacheFactory(holderProvider);
    }

    public static SessionViewModel newInstance(SessionDataHolder sessionHolder) {
        return new SessionViewModel(sessionHolder);
    }

    @Override
    public SessionViewModel get() {
        // Queries the holder provider on each call, so whether view models share a holder depends
        // on how that provider is scoped.
        return newInstance(this.provider.get());
    }
}
