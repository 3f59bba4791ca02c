/*
 * Builds AddressDetailExpandedViewModel objects for Dagger-style injection, taking the same five
 * dependency types in the same order as the factory for AddressDetailViewModel. The providers are
 * stored at construction. Each get() fetches one value from each provider and routes them through
 * newInstance, yielding a new view model per call. create and newInstance offer static paths that
 * bypass the provider step.
 */
package address.detail2;

import address.AddressCallbacks;

import app.address2.AddressFormManager;

import app.ui.StringResolver;

import checkout.items.RefreshCheckoutAction;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<AddressDetailExpandedViewModel> {
    private final Provider<AddressFormManager> dataProvider;

    private final Provider<AddressCallbacks> configProvider;

    private final Provider<SessionRepository2> cacheProvider;

    private final Provider<RefreshCheckoutAction> clockProvider;

    private final Provider<StringResolver> sessionProvider;

    public SessionFactory(Provider<AddressFormManager> dataProvider, Provider<AddressCallbacks> configProvider, Provider<SessionRepository2> cacheProvider, Provider<RefreshCheckoutAction> clockProvider, Provider<StringResolver> sessionProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SessionFactory create(Provider<AddressFormManager> dataProvider, Provider<AddressCallbacks> configProvider, Provider<SessionRepository2> cacheProvider, Provider<RefreshCheckoutAction> clockProvider, Provider<StringResolver> sessionProvider) {
        return new SessionFactory(dataProvider, configProvider, cacheProvider, clockProvider, sessionProvider);
    }

    public static AddressDetailExpandedViewModel newInstance(AddressFormManager data, AddressCallbacks config, SessionRepository2 cache, RefreshCheckoutAction clock, StringResolver session) {
        return new AddressDetailExpandedViewModel(data, config, cache, clock, session);
    }

    @Override
    public AddressDetailExpandedViewModel get() {
        // Providers are queried left to right. If one throws, the call stops before the later
        // providers run and before any view model is built.
        return newInstance(dataProvider.get(), configProvider.get(), cacheProvider.get(), clockProvider.get(), sessionProvider.get());
    }
}
