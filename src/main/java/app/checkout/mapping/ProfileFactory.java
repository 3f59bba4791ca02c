package app.checkout.mapping;

import mapper.CheckoutOrderMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for Profile; get() builds a new Profile each call with whatever mapper the
 * provider returns.
 */
public final class ProfileFactory implements Factory<Profile> {
    private final Provider<CheckoutOrderMapper> provider;

    public ProfileFactory(Provider<CheckoutOrderMapper> provider) {
        this.provider = provider;
    }

    public static ProfileFactory create(Provider<CheckoutOrderMapper> provider) {
        return new ProfileFactory(provider);
    }

    public static Profile newInstance(CheckoutOrderMapper checkoutOrderMapper) {
        return new Profile(checkoutOrderMapper);
    }

    @Override // javax.inject.Provider
    public Profile get() {
        return newInstance(this.provider.get());
    }
}
