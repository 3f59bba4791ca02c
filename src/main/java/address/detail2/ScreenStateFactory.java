package address.detail2;

import address.AddressCallbacks;

import app.address2.AddressFormManager;

import app.ui.StringResolver;

import checkout.items.RefreshCheckoutAction;

import address3.SessionRepository2;

import y63.a_2;

import z53.e_2;

/**
 * Yields a new AddressDetailViewModel each time; the five providers are resolved in constructor
 * order at every get().
 */
public final class ScreenStateFactory implements e_2<AddressDetailViewModel> {
    private final a_2<AddressFormManager> dataProvider;

    private final a_2<AddressCallbacks> configProvider;

    private final a_2<SessionRepository2> cacheProvider;

    private final a_2<RefreshCheckoutAction> clockProvider;

    private final a_2<StringResolver> sessionProvider;

    public ScreenStateFactory(a_2<AddressFormManager> dataProvider, a_2<AddressCallbacks> configProvider, a_2<SessionRepository2> cacheProvider, a_2<RefreshCheckoutAction> clockProvider, a_2<StringResolver> sessionProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Stores the providers only; a provider that would fail surfaces later, when get() is first
     * called.
     */
    public static ScreenStateFactory create(a_2<AddressFormManager> dataProvider, a_2<AddressCallbacks> configProvider, a_2<SessionRepository2> cacheProvider, a_2<RefreshCheckoutAction> clockProvider, a_2<StringResolver> sessionProvider) {
        return new ScreenStateFactory(dataProvider, configProvider, cacheProvider, clockProvider, sessionProvider);
    }

    public static AddressDetailViewModel newInstance(AddressFormManager data, AddressCallbacks config, SessionRepository2 cache, RefreshCheckoutAction clock, StringResolver session) {
        return new AddressDetailViewModel(data, config, cache, clock, session);
    }

    @Override
    public AddressDetailViewModel get() {
        // Argument order must match the AddressDetailViewModel constructor, since several of the
        // parameter types could be confused.
        return newInstance(dataProvider.get(), configProvider.get(), cacheProvider.get(), clockProvider.get(), sessionProvider.get());
    }
}
