package app.providers;

import app.handler.UserDataFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates UserOrderNamespaceCache instances for Dagger from a provider of UserDataFlags.
 * Resolution is deferred to get, which fetches the flags on every call and passes them to
 * newInstance, the one place where the cache constructor is invoked.
 */
public final class UserOrderNamespaceCacheFactory implements Factory<UserOrderNamespaceCache> {
    private final Provider<UserDataFlags> provider;

    public UserOrderNamespaceCacheFactory(Provider<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static UserOrderNamespaceCacheFactory create(Provider<UserDataFlags> provider) {
        return new UserOrderNamespaceCacheFactory(provider);
    }

    public static UserOrderNamespaceCache newInstance(UserDataFlags userDataFlags) {
        return new UserOrderNamespaceCache(userDataFlags);
    }

    @Override
    public UserOrderNamespaceCache get() {
        return newInstance(provider.get());
    }
}
