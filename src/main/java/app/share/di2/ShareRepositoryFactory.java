package app.share.di2;

import navigation.Navigator2;

import inject.Provider2;

import factory.Factory;

/**
 * Creates a CustomShareDialogNavigator per get() from a Navigator2 and ShareOptions; the field named
 * httpClientProvider supplies the Navigator2.
 */
public final class ShareRepositoryFactory implements Factory<CustomShareDialogNavigator> {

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
     * Argument order must match the CustomShareDialogNavigator constructor.
     */
    public static CustomShareDialogNavigator newInstance(Navigator2 network, ShareOptions options) {
        return new CustomShareDialogNavigator(network, options);
    }

    @Override
    public CustomShareDialogNavigator get() {
        return newInstance(httpClientProvider.get(), optionsProvider.get());
    }
}
