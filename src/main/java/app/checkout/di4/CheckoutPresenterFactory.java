package app.checkout.di4;

import navigation.Navigator2;

import app.di.repositories.Repository;
import app.di.repositories.Store;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new MidaTiaNavigatorImpl on every get(); the four providers are resolved at call time, not
 * when the factory is created.
 */
public final class CheckoutPresenterFactory implements Factory<MidaTiaNavigatorImpl> {
    private final Provider<Navigator2> httpClientProvider;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Store> storeProvider;

    private final Provider<FlavorConfig> preferencesProvider;

    public CheckoutPresenterFactory(
            Provider<Navigator2> httpClientProvider,
            Provider<Repository> repositoryProvider,
            Provider<Store> storeProvider,
            Provider<FlavorConfig> preferencesProvider
    ) {
        this.httpClientProvider = httpClientProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static CheckoutPresenterFactory create(
            Provider<Navigator2> httpClientProvider,
            Provider<Repository> repositoryProvider,
            Provider<Store> storeProvider,
            Provider<FlavorConfig> preferencesProvider
    ) {
        return new CheckoutPresenterFactory(
            httpClientProvider,
            repositoryProvider,
            storeProvider,
            preferencesProvider
        );
    }

    /**
     * Argument order must match the MidaTiaNavigatorImpl constructor; the parameter names differ from
     * the provider field names, so match by type, not by name.
     */
    public static MidaTiaNavigatorImpl newInstance(Navigator2 httpClient, Repository Repository, Store Store, FlavorConfig flavorSettings) {
        return new MidaTiaNavigatorImpl(httpClient, Repository, Store, flavorSettings);
    }

    @Override
    public MidaTiaNavigatorImpl get() {
        // Each provider is queried once per call, in constructor order, so any scoping comes from
        // the providers themselves.
        return newInstance(
                httpClientProvider.get(),
                repositoryProvider.get(),
                storeProvider.get(),
                preferencesProvider.get()
        );
    }
}
