package webview.middleware;

import di.factory.WelraFenCookiesRepository;

import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new ClearWebCookies from the WelraFenCookiesRepository read at that moment.
 */
public final class DependentFactoryF implements e_2<ClearWebCookies> {
    private final a_2<WelraFenCookiesRepository> storeProvider;

    public DependentFactoryF(a_2<WelraFenCookiesRepository> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public ClearWebCookies get() {
        return newInstance(storeProvider.get());
    }

    public static DependentFactoryF create(a_2<WelraFenCookiesRepository> storeProvider) {
        return new DependentFactoryF(storeProvider);
    }

    public static ClearWebCookies newInstance(WelraFenCookiesRepository storeProvider) {
        return new ClearWebCookies(storeProvider);
    }
}
