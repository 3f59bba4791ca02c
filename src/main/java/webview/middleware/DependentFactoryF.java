/*
 * Dagger factory for ClearWebCookies whose single dependency is the WelraFenCookiesRepository
 * provider passed to create or the constructor. It holds no other state, so one factory can serve
 * repeated get() calls. The static newInstance builds the same object without going through a
 * provider.
 */
package webview.middleware;

import di.factory.WelraFenCookiesRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds a new ClearWebCookies from the WelraFenCookiesRepository read at that moment.
 */
public final class DependentFactoryF implements Factory<ClearWebCookies> {
    private final Provider<WelraFenCookiesRepository> storeProvider;

    public DependentFactoryF(Provider<WelraFenCookiesRepository> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public ClearWebCookies get() {
        return newInstance(storeProvider.get());
    }

    public static DependentFactoryF create(Provider<WelraFenCookiesRepository> storeProvider) {
        return new DependentFactoryF(storeProvider);
    }

    public static ClearWebCookies newInstance(WelraFenCookiesRepository storeProvider) {
        return new ClearWebCookies(storeProvider);
    }
}
