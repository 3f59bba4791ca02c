package app.feature.ep2;

import app.feed.factory.FetchSession;

import app.provision.DiscoverySectionListMapper;

import app.wellaria.WellaRiaRepository;

import y63.a_2;

import z53.e_2;

/**
 * Builds the wallet content use case from a repository, a fetch session and a provision config.
 */
public final class PresenterFactory implements e_2<WellaRiaContentUseCase> {
    private final a_2<WellaRiaRepository> apiProvider;
    private final a_2<FetchSession> trackerProvider;
    private final a_2<DiscoverySectionListMapper> configProvider;

    public PresenterFactory(a_2<WellaRiaRepository> apiProvider,
                            a_2<FetchSession> trackerProvider,
                            a_2<DiscoverySectionListMapper> configProvider) {

        this.apiProvider = apiProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
    }

    public static PresenterFactory create(a_2<WellaRiaRepository> apiProvider,
                                          a_2<FetchSession> trackerProvider,
                                          a_2<DiscoverySectionListMapper> configProvider) {

        return new PresenterFactory(apiProvider, trackerProvider, configProvider);
    }

    /**
     * Parameter order is repository, session, config and must match the use case constructor;
     * swapping two of them fails to compile only if the types differ, which they do here.
     */
    public static WellaRiaContentUseCase createPresenter(WellaRiaRepository economyApiRepository,
                                                              FetchSession fetchSession,
                                                              DiscoverySectionListMapper voucherConfig) {

        return new WellaRiaContentUseCase(economyApiRepository, fetchSession, voucherConfig);
    }

    @Override
    public WellaRiaContentUseCase get() {
        // All three dependencies are resolved per call in constructor order; a new use case
        // results each time.
        return createPresenter(this.apiProvider.get(), this.trackerProvider.get(), this.configProvider.get());
    }
}
