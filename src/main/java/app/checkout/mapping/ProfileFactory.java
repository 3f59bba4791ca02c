package app.checkout.mapping;

import app.checkout.mapper2.CheckoutOrderMapper2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CheckoutStateMapper; get() builds a new CheckoutStateMapper each call with whatever mapper the
 * provider returns.
 */
public final class ProfileFactory implements Factory<CheckoutStateMapper> {
    private final Provider<CheckoutOrderMapper2> provider;

    public ProfileFactory(Provider<CheckoutOrderMapper2> provider) {
        this.provider = provider;
    }

    public static ProfileFactory create(Provider<CheckoutOrderMapper2> provider) {
        return new ProfileFactory(provider);
    }

    public static CheckoutStateMapper newInstance(CheckoutOrderMapper2 checkoutOrderMapper) {
        return new CheckoutStateMapper(checkoutOrderMapper);
    }

    @Override // javax.inject.Provider
    public CheckoutStateMapper get() {
        return newInstance(this.provider.get());
    }
}
