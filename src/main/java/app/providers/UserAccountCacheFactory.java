package app.providers;

import app.handler.UserDataFlags;

import provision.Provider2;

import injection.Factory;

/**
 * Each get() constructs a new UserAccountCache. The caches share state only if the provider
 * returns the same UserDataFlags.
 */
public final class UserAccountCacheFactory implements Factory<UserAccountCache> {
    private final Provider2<UserDataFlags> provider;

    public UserAccountCacheFactory(Provider2<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static UserAccountCacheFactory create(Provider2<UserDataFlags> provider) {
        return new UserAccountCacheFactory(provider);
    }

    /**
     * This constructs directly from an existing flags object and bypasses the provider.
     */
    public static UserAccountCache newInstance(UserDataFlags userDataFlags) {
        return new UserAccountCache(userDataFlags);
    }

    @Override
    public UserAccountCache get() {
        return newInstance(provider.get());
    }
}
