/*
 * Dagger factory for GetMerchantMenuSearch backed by three providers. create wraps the providers
 * into a factory, get() resolves them, and newInstance calls the constructor with the
 * QueryHandler, FetchSession and FenviRixTracker values in that order.
 */
package app.detailfactory;

import app.feed.factory.FetchSession;
import app.injection.sync.FenviRixTracker;
import app.queries.QueryHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory creating a new GetMerchantMenuSearch on each get(); no instance is
 * cached here.
 */
public final class DetailFactory implements Factory<GetMerchantMenuSearch> {
    private final Provider<QueryHandler> viewModelProvider;

    private final Provider<FetchSession> connectivityProvider;

    private final Provider<FenviRixTracker> presenterProvider;

    public DetailFactory(Provider<QueryHandler> viewModelProvider, Provider<FetchSession> connectivityProvider, Provider<FenviRixTracker> presenterProvider) {
        this.viewModelProvider = viewModelProvider;
        this.connectivityProvider = connectivityProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public GetMerchantMenuSearch get() {
        // Providers are resolved in argument order on each call, so whether the dependencies are
        // shared or fresh is decided by those providers, not here.
        return newInstance(viewModelProvider.get(), connectivityProvider.get(), presenterProvider.get());
    }

    public static DetailFactory create(Provider<QueryHandler> viewModelProvider, Provider<FetchSession> connectivityProvider, Provider<FenviRixTracker> presenterProvider) {
        return new DetailFactory(viewModelProvider, connectivityProvider, presenterProvider);
    }

    /**
     * Called by get(); can also build the object directly when all three dependencies are already
     * at hand.
     */
    public static GetMerchantMenuSearch newInstance(QueryHandler searchViewModel, FetchSession connectivityObserver, FenviRixTracker connectivityAnalytics) {
        return new GetMerchantMenuSearch(searchViewModel, connectivityObserver, connectivityAnalytics);
    }
}
