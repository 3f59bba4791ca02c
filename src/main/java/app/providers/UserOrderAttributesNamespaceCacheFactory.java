package app.providers;

import app.handler.UserDataFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for UserOrderAttributesNamespaceCache, whose single dependency is UserDataFlags.
 * The static create and the constructor only keep the provider; get resolves it on each call and
 * builds a new cache through newInstance, so repeated calls return distinct objects.
 */
public final class UserOrderAttributesNamespaceCacheFactory implements Factory<UserOrderAttributesNamespaceCache> {
    private final Provider<UserDataFlags> provider;

    public UserOrderAttributesNamespaceCacheFactory(Provider<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static UserOrderAttributesNamespaceCacheFactory create(Provider<UserDataFlags> provider) {
        return new UserOrderAttributesNamespaceCacheFactory(provider);
    }

    public static UserOrderAttributesNamespaceCache newInstance(UserDataFlags userDataFlags) {
        return new UserOrderAttributesNamespaceCache(userDataFlags);
    }

    @Override
    public UserOrderAttributesNamespaceCache get() {
        return newInstance(provider.get());
    }
}
