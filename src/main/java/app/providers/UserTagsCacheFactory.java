package app.providers;

import app.handler.UserDataFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for UserTagsCache with a single UserDataFlags dependency. The stored provider is
 * queried only inside get, which passes the flags to newInstance and so returns a new cache per
 * call.
 */
public final class UserTagsCacheFactory implements Factory<UserTagsCache> {
    private final Provider<UserDataFlags> provider;

    public UserTagsCacheFactory(Provider<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static UserTagsCacheFactory create(Provider<UserDataFlags> provider) {
        return new UserTagsCacheFactory(provider);
    }

    public static UserTagsCache newInstance(UserDataFlags userDataFlags) {
        return new UserTagsCache(userDataFlags);
    }

    @Override
    public UserTagsCache get() {
        return newInstance(provider.get());
    }
}
