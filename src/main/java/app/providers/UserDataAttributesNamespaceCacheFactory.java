package app.providers;

import app.handler.UserDataFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies UserDataAttributesNamespaceCache instances to Dagger, each constructed from a
 * UserDataFlags value. The provider is stored unchanged at construction and read only in get,
 * which forwards the resolved flags to newInstance; newInstance can also be used directly when the
 * flags are already at hand.
 */
public final class UserDataAttributesNamespaceCacheFactory implements Factory<UserDataAttributesNamespaceCache> {
    private final Provider<UserDataFlags> provider;

    public UserDataAttributesNamespaceCacheFactory(Provider<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static UserDataAttributesNamespaceCacheFactory create(Provider<UserDataFlags> provider) {
        return new UserDataAttributesNamespaceCacheFactory(provider);
    }

    public static UserDataAttributesNamespaceCache newInstance(UserDataFlags userDataFlags) {
        return new UserDataAttributesNamespaceCache(userDataFlags);
    }

    @Override
    public UserDataAttributesNamespaceCache get() {
        return newInstance(provider.get());
    }
}
