package app.share.di2;

import navigation.Navigator2;

import inject.Provider2;

import factory.Factory;

/**
 * Creates a ShareRepository per get() from a Navigator2 and ShareOptions; the field named
 * httpClientProvider supplies the Navigator2.
 */
public final class ShareRepositoryFactory implements Factory<ShareRepository> {

    private final Provider2<Navigator2> httpClientProvider;

    private final Provider2<ShareOptions> optionsProvider;

    public ShareRepositoryFactory(Provider2<Navigator2> httpClientProvider, Provider2<ShareOptions> optionsProvider) {
        this.httpClientProvider = httpClientProvider;
        this.optionsProvider = optionsProvider;
    }

    public static ShareRepositoryFactory create(Provider2<Navigator2> httpClientProvider, Provider2<ShareOptions> optionsProvider) {
        return new ShareRepositoryFactory(httpClientProvider, optionsProvider);
    }

    /**
     * Argument order must match the ShareRepository constructor.
     */
    public static ShareRepository newInstance(Navigator2 network, ShareOptions options) {
        return new ShareRepository(network, options);
    }

    @Override
    public ShareRepository get() {
        return newInstance(httpClientProvider.get(), optionsProvider.get());
    }
}
