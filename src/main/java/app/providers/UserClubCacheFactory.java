package app.providers;

import app.handler.UserDataFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for UserClubCache that takes one UserDataFlags provider. Nothing is resolved
 * until get runs; then the flags are fetched and passed to newInstance, yielding a fresh cache on
 * every call.
 */
public final class UserClubCacheFactory implements Factory<UserClubCache> {
    private final Provider<UserDataFlags> provider;

    public UserClubCacheFactory(Provider<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static UserClubCacheFactory create(Provider<UserDataFlags> provider) {
        return new UserClubCacheFactory(provider);
    }

    public static UserClubCache newInstance(UserDataFlags userDataFlags) {
        return new UserClubCache(userDataFlags);
    }

    @Override
    public UserClubCache get() {
        return newInstance(provider.get());
    }
}
