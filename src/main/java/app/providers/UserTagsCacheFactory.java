package app.providers;

import app.handler.UserDataFlags;

import provision.Provider2;

import injection.Factory;

/**
 * Each get() returns a new UserTagsCache. Instances share state only through the UserDataFlags the
 * provider returns.
 */
public final class UserTagsCacheFactory implements Factory<UserTagsCache> {
    private final Provider2<UserDataFlags> provider;

    public UserTagsCacheFactory(Provider2<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static UserTagsCacheFactory create(Provider2<UserDataFlags> provider) {
        return new UserTagsCacheFactory(provider);
    }

    /**
     * This builds from the given flags without going through the provider.
     */
    public static UserTagsCache newInstance(UserDataFlags userDataFlags) {
        return new UserTagsCache(userDataFlags);
    }

    @Override
    public UserTagsCache get() {
        return newInstance(provider.get());
    }
}
