package webview.middleware;

import di.factory.StoreDependencies;

import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new RemoveWebCookies from the StoreDependencies read at that moment.
 */
public final class DependentFactoryI implements e_2<RemoveWebCookies> {
    private final a_2<StoreDependencies> storeProvider;

    public DependentFactoryI(a_2<StoreDependencies> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public RemoveWebCookies get() {
        return newInstance(storeProvider.get());
    }

    public static DependentFactoryI create(a_2<StoreDependencies> storeProvider) {
        return new DependentFactoryI(storeProvider);
    }

    public static RemoveWebCookies newInstance(StoreDependencies storeProvider) {
        return new RemoveWebCookies(storeProvider);
    }
}
