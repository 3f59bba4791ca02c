package app.factory3;

import providers.Provider2;
import factories.Factory;

/**
 * Builds a new SessionViewModel on every get(), taking a fresh holder from the provider each time.
 */
public final class PageCacheFactory implements Factory<SessionViewModel> {
    private final Provider2<SessionDataHolder> provider;

    public PageCacheFactory(Provider2<SessionDataHolder> holderProvider) {
        provider = holderProvider;
    }

    public static PageCacheFactory create(Provider2<SessionDataHolder> holderProvider) {
        return new PageCacheFactory(holderProvider);
    }

    /**
     * Direct construction path for callers that already hold a SessionDataHolder.
     */
    public static SessionViewModel newInstance(SessionDataHolder sessionHolder) {
        return new SessionViewModel(sessionHolder);
    }

    @Override
    public SessionViewModel get() {
        return newInstance(this.provider.get());
    }
}
