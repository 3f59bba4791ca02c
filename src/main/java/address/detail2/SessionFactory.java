package address.detail2;

import address.AddressCallbacks;

import app.address2.AddressFormManager;

import app.ui.StringResolver;

import checkout.items.RefreshCheckoutAction;

import address3.SessionRepository2;

import y63.a_2;

import z53.e_2;

/**
 * Same five dependencies as ScreenStateFactory, but builds the expanded view model; the two must
 * change together if the inputs change.
 */
public final class SessionFactory implements e_2<AddressDetailExpandedViewModel> {
    private final a_2<AddressFormManager> dataProvider;

    private final a_2<AddressCallbacks> configProvider;

    private final a_2<SessionRepository2> cacheProvider;

    private final a_2<RefreshCheckoutAction> clockProvider;

    private final a_2<StringResolver> sessionProvider;

    public SessionFactory(a_2<AddressFormManager> dataProvider, a_2<AddressCallbacks> configProvider, a_2<SessionRepository2> cacheProvider, a_2<RefreshCheckoutAction> clockProvider, a_2<StringResolver> sessionProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SessionFactory create(a_2<AddressFormManager> dataProvider, a_2<AddressCallbacks> configProvider, a_2<SessionRepository2> cacheProvider, a_2<RefreshCheckoutAction> clockProvider, a_2<StringResolver> sessionProvider) {
        return new SessionFactory(dataProvider, configProvider, cacheProvider, clockProvider, sessionProvider);
    }

    public static AddressDetailExpandedViewModel newInstance(AddressFormManager data, AddressCallbacks config, SessionRepository2 cache, RefreshCheckoutAction clock, StringResolver session) {
        return new AddressDetailExpandedViewModel(data, config, cache, clock, session);
    }

    @Override
    public AddressDetailExpandedViewModel get() {
        // Providers are resolved on every call; nothing here keeps one view model alive between
        // calls.
        return newInstance(dataProvider.get(), configProvider.get(), cacheProvider.get(), clockProvider.get(), sessionProvider.get());
    }
}
