package webview.middleware;

import di.factory.WelraFenCookiesRepository;

import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new SaveWebCookies from the WelraFenCookiesRepository read at that moment.
 */
public final class DependentFactoryL implements e_2<SaveWebCookies> {
    private final a_2<WelraFenCookiesRepository> storeProvider;

    public DependentFactoryL(a_2<WelraFenCookiesRepository> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public SaveWebCookies get() {
        return newInstance(storeProvider.get());
    }

    public static DependentFactoryL create(a_2<WelraFenCookiesRepository> storeProvider) {
        return new DependentFactoryL(storeProvider);
    }

    public static SaveWebCookies newInstance(WelraFenCookiesRepository storeProvider) {
        return new SaveWebCookies(storeProvider);
    }
}
