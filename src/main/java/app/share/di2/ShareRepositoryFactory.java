/*
 * Both providers are stored untouched and read only in get(), which takes the Navigator2 first and
 * the ShareOptions second, so a failing provider surfaces at get() time rather than at create().
 */
package app.share.di2;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a CustomShareDialogNavigator per get() from a Navigator2 and ShareOptions; the field named
 * httpClientProvider supplies the Navigator2.
 */
public final class ShareRepositoryFactory implements Factory<CustomShareDialogNavigator> {

    private final Provider<Navigator2> httpClientProvider;

    /**
     * Read once per get(); each navigator gets whatever ShareOptions instance this provider
     * returns at that call.
     */
    private final Provider<ShareOptions> optionsProvider;

    public ShareRepositoryFactory(Provider<Navigator2> httpClientProvider, Provider<ShareOptions> optionsProvider) {
        this.httpClientProvider = httpClientProvider;
        this.optionsProvider = optionsProvider;
    }

    /**
     * Static entry equal to the constructor; it resolves and checks nothing.
     */
    public static ShareRepositoryFactory create(Provider<Navigator2> httpClientProvider, Provider<ShareOptions> optionsProvider) {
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
