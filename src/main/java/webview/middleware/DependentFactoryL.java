/*
 * Dagger factory producing SaveWebCookies objects. Its only field, storeProvider, keeps the
 * WelraFenCookiesRepository provider. get() calls that provider each time and forwards the
 * repository to newInstance, which can also be used on its own to build a SaveWebCookies from a
 * repository already in hand.
 */
package webview.middleware;

import di.factory.WelraFenCookiesRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds a new SaveWebCookies from the WelraFenCookiesRepository read at that moment.
 */
public final class DependentFactoryL implements Factory<SaveWebCookies> {
    private final Provider<WelraFenCookiesRepository> storeProvider;

    public DependentFactoryL(Provider<WelraFenCookiesRepository> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public SaveWebCookies get() {
        return newInstance(storeProvider.get());
    }

    public static DependentFactoryL create(Provider<WelraFenCookiesRepository> storeProvider) {
        return new DependentFactoryL(storeProvider);
    }

    public static SaveWebCookies newInstance(WelraFenCookiesRepository storeProvider) {
        return new SaveWebCookies(storeProvider);
    }
}
