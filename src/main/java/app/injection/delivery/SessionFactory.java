package app.injection.delivery;

import app.merchant.menu2.MerchantMenuRepository;
import provider.Provider2;
import factory.Factory;

/**
 * Builds MerchantMenuItemsFetcher from MerchantMenuRepository. The session name on the field does
 * not reflect its type.
 */
public final class SessionFactory implements Factory<MerchantMenuItemsFetcher> {
    private final Provider2<MerchantMenuRepository> sessionProvider;

    public SessionFactory(Provider2<MerchantMenuRepository> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static SessionFactory create(Provider2<MerchantMenuRepository> sessionProvider) {
        return new SessionFactory(sessionProvider);
    }

    public static MerchantMenuItemsFetcher newInstance(MerchantMenuRepository sessionProvider) {
        return new MerchantMenuItemsFetcher(sessionProvider);
    }

    @Override
    public MerchantMenuItemsFetcher get() {
        // A new fetcher is built per call from whatever repository the provider returns.
        return newInstance(sessionProvider.get());
    }
}
