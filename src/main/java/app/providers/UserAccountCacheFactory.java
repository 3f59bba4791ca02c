/*
 * Dagger factory for UserAccountCache, built from one UserDataFlags value. Each get call resolves
 * the stored provider anew and constructs a separate cache, so callers receive no shared instance
 * from this factory itself.
 */
package app.providers;

import app.handler.UserDataFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserAccountCacheFactory implements Factory<UserAccountCache> {
    private final Provider<UserDataFlags> provider;

    public UserAccountCacheFactory(Provider<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static UserAccountCacheFactory create(Provider<UserDataFlags> provider) {
        return new UserAccountCacheFactory(provider);
    }

    public static UserAccountCache newInstance(UserDataFlags userDataFlags) {
        return new UserAccountCache(userDataFlags);
    }

    @Override
    public UserAccountCache get() {
        return newInstance(provider.get());
    }
}
