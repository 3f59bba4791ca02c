/*
 * Dagger factory for RemoveWebCookies, built from one WelraFenCookiesRepository provider the same
 * way as the clear and save cookie factories in this package. The provider is stored in
 * storeProvider and read only inside get(), and newInstance accepts a repository directly when no
 * provider is involved.
 */
package webview.middleware;

import di.factory.WelraFenCookiesRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds a new RemoveWebCookies from the WelraFenCookiesRepository read at that moment.
 */
public final class DependentFactoryI implements Factory<RemoveWebCookies> {
    private final Provider<WelraFenCookiesRepository> storeProvider;

    public DependentFactoryI(Provider<WelraFenCookiesRepository> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public RemoveWebCookies get() {
        return newInstance(storeProvider.get());
    }

    public static DependentFactoryI create(Provider<WelraFenCookiesRepository> storeProvider) {
        return new DependentFactoryI(storeProvider);
    }

    public static RemoveWebCookies newInstance(WelraFenCookiesRepository storeProvider) {
        return new RemoveWebCookies(storeProvider);
    }
}
