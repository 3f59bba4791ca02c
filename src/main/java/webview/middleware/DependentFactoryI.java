package webview.middleware;

import di.factory.WelraFenCookiesRepository;

import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new RemoveWebCookies from the WelraFenCookiesRepository read at that moment.
 */
public final class DependentFactoryI implements e_2<RemoveWebCookies> {
    private final a_2<WelraFenCookiesRepository> storeProvider;

    public DependentFactoryI(a_2<WelraFenCookiesRepository> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public RemoveWebCookies get() {
        return newInstance(storeProvider.get());
    }

    public static DependentFactoryI create(a_2<WelraFenCookiesRepository> storeProvider) {
        return new DependentFactoryI(storeProvider);
    }

    public static RemoveWebCookies newInstance(WelraFenCookiesRepository storeProvider) {
        return new RemoveWebCookies(storeProvider);
    }
}
