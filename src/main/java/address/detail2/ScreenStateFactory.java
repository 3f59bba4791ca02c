/*
 * Builds AddressDetailViewModel objects for Dagger-style injection from five providers held since
 * construction. Each get() draws one value from every provider in field order and hands the values
 * through newInstance to the view model constructor, so every call makes a new view model. Whether
 * the dependencies themselves are shared is up to the providers. The static create and newInstance
 * let generated code or tests build the factory or the view model directly.
 */
package address.detail2;

import address.AddressCallbacks;

import app.address2.AddressFormManager;

import app.ui.StringResolver;

import checkout.items.RefreshCheckoutAction;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScreenStateFactory implements Factory<AddressDetailViewModel> {
    private final Provider<AddressFormManager> dataProvider;

    private final Provider<AddressCallbacks> configProvider;

    private final Provider<SessionRepository2> cacheProvider;

    private final Provider<RefreshCheckoutAction> clockProvider;

    private final Provider<StringResolver> sessionProvider;

    public ScreenStateFactory(Provider<AddressFormManager> dataProvider, Provider<AddressCallbacks> configProvider, Provider<SessionRepository2> cacheProvider, Provider<RefreshCheckoutAction> clockProvider, Provider<StringResolver> sessionProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ScreenStateFactory create(Provider<AddressFormManager> dataProvider, Provider<AddressCallbacks> configProvider, Provider<SessionRepository2> cacheProvider, Provider<RefreshCheckoutAction> clockProvider, Provider<StringResolver> sessionProvider) {
        return new ScreenStateFactory(dataProvider, configProvider, cacheProvider, clockProvider, sessionProvider);
    }

    public static AddressDetailViewModel newInstance(AddressFormManager data, AddressCallbacks config, SessionRepository2 cache, RefreshCheckoutAction clock, StringResolver session) {
        return new AddressDetailViewModel(data, config, cache, clock, session);
    }

    @Override
    public AddressDetailViewModel get() {
        // The order is data, config, cache, clock, session, which newInstance maps to
        // AddressFormManager, AddressCallbacks, SessionRepository2, RefreshCheckoutAction and
        // StringResolver. This order must stay in step with the constructor.
        return newInstance(dataProvider.get(), configProvider.get(), cacheProvider.get(), clockProvider.get(), sessionProvider.get());
    }
}
