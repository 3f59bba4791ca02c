package app.providers;

import app.handler.UserDataFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces UserAttributesCache objects for Dagger, each needing one UserDataFlags. The provider
 * supplied at construction is consulted on every get, and newInstance performs the actual
 * constructor call so it can also be used without a provider.
 */
public final class UserAttributesCacheFactory implements Factory<UserAttributesCache> {
    private final Provider<UserDataFlags> provider;

    public UserAttributesCacheFactory(Provider<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static UserAttributesCacheFactory create(Provider<UserDataFlags> provider) {
        return new UserAttributesCacheFactory(provider);
    }

    public static UserAttributesCache newInstance(UserDataFlags userDataFlags) {
        return new UserAttributesCache(userDataFlags);
    }

    @Override
    public UserAttributesCache get() {
        return newInstance(provider.get());
    }
}
