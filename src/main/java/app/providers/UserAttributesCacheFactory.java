package app.providers;

import app.handler.UserDataFlags;

import provision.Provider2;

import injection.Factory;

/**
 * Each get() returns a new UserAttributesCache. Any sharing between instances comes only from the
 * UserDataFlags the provider supplies.
 */
public final class UserAttributesCacheFactory implements Factory<UserAttributesCache> {
    private final Provider2<UserDataFlags> provider;

    public UserAttributesCacheFactory(Provider2<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static UserAttributesCacheFactory create(Provider2<UserDataFlags> provider) {
        return new UserAttributesCacheFactory(provider);
    }

    /**
     * This builds from the given flags without consulting the provider.
     */
    public static UserAttributesCache newInstance(UserDataFlags userDataFlags) {
        return new UserAttributesCache(userDataFlags);
    }

    @Override
    public UserAttributesCache get() {
        return newInstance(provider.get());
    }
}
