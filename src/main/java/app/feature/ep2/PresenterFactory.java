/*
 * Dagger factory for WellaRiaContentUseCase, built from a repository, a FetchSession and a
 * DiscoverySectionListMapper. The constructor and create only keep the three providers; get()
 * resolves them in that order and passes them positionally to createPresenter, which calls the use
 * case constructor.
 */
package app.feature.ep2;

import app.feed.factory.FetchSession;

import app.provision.DiscoverySectionListMapper;

import app.wellaria.WellaRiaRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<WellaRiaContentUseCase> {
    private final Provider<WellaRiaRepository> apiProvider;
    private final Provider<FetchSession> trackerProvider;
    private final Provider<DiscoverySectionListMapper> configProvider;

    public PresenterFactory(Provider<WellaRiaRepository> apiProvider,
                            Provider<FetchSession> trackerProvider,
                            Provider<DiscoverySectionListMapper> configProvider) {

        this.apiProvider = apiProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
    }

    public static PresenterFactory create(Provider<WellaRiaRepository> apiProvider,
                                          Provider<FetchSession> trackerProvider,
                                          Provider<DiscoverySectionListMapper> configProvider) {

        return new PresenterFactory(apiProvider, trackerProvider, configProvider);
    }

    /**
     * The parameter names do not follow the types; the third argument is the
     * DiscoverySectionListMapper even though it is called voucherConfig.
     */
    public static WellaRiaContentUseCase createPresenter(WellaRiaRepository economyApiRepository,
                                                              FetchSession fetchSession,
                                                              DiscoverySectionListMapper voucherConfig) {

        return new WellaRiaContentUseCase(economyApiRepository, fetchSession, voucherConfig);
    }

    @Override
    public WellaRiaContentUseCase get() {
        // Providers are queried on every call, so each get() yields a new use case.
        return createPresenter(this.apiProvider.get(), this.trackerProvider.get(), this.configProvider.get());
    }
}
