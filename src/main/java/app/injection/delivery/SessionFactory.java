/*
 * Dagger factory for MerchantMenuItemsFetcher, built around a MerchantMenuRepository. get()
 * obtains the repository from its provider and wraps it in a new fetcher on each call.
 */
package app.injection.delivery;

import app.merchant.menu2.MerchantMenuRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionFactory implements Factory<MerchantMenuItemsFetcher> {
    private final Provider<MerchantMenuRepository> sessionProvider;

    public SessionFactory(Provider<MerchantMenuRepository> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static SessionFactory create(Provider<MerchantMenuRepository> sessionProvider) {
        return new SessionFactory(sessionProvider);
    }

    /**
     * Direct construction path, used when the repository is already at hand.
     */
    public static MerchantMenuItemsFetcher newInstance(MerchantMenuRepository sessionProvider) {
        return new MerchantMenuItemsFetcher(sessionProvider);
    }

    @Override
    public MerchantMenuItemsFetcher get() {
        return newInstance(sessionProvider.get());
    }
}
