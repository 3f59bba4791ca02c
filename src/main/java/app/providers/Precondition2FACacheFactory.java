/*
 * Creates Precondition2FACache instances for Dagger from a single UserDataFlags dependency.
 * Construction only stores the provider; get resolves it and hands the flags to newInstance, which
 * is also callable directly with flags already resolved.
 */
package app.providers;

import app.handler.UserDataFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Precondition2FACacheFactory implements Factory<Precondition2FACache> {
    private final Provider<UserDataFlags> provider;

    public Precondition2FACacheFactory(Provider<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static Precondition2FACacheFactory create(Provider<UserDataFlags> provider) {
        return new Precondition2FACacheFactory(provider);
    }

    public static Precondition2FACache newInstance(UserDataFlags userDataFlags) {
        return new Precondition2FACache(userDataFlags);
    }

    @Override
    public Precondition2FACache get() {
        return newInstance(provider.get());
    }
}
