package app.providers;

import app.handler.UserDataFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for UserPreferencesCache, which is constructed from one UserDataFlags. The
 * provider kept here is resolved each time get runs, and newInstance wraps the constructor so it
 * can also be called with flags already in hand.
 */
public final class UserPreferencesCacheFactory implements Factory<UserPreferencesCache> {
    private final Provider<UserDataFlags> provider;

    public UserPreferencesCacheFactory(Provider<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static UserPreferencesCacheFactory create(Provider<UserDataFlags> provider) {
        return new UserPreferencesCacheFactory(provider);
    }

    public static UserPreferencesCache newInstance(UserDataFlags userDataFlags) {
        return new UserPreferencesCache(userDataFlags);
    }

    @Override
    public UserPreferencesCache get() {
        return newInstance(provider.get());
    }
}
