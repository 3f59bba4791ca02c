/*
 * Dagger factory for DataCache, whose only constructor argument is a UserDataFlags. The provider
 * is kept and resolved only inside get, so each call builds a new DataCache from whatever flags
 * the provider returns at that moment.
 */
package app.providers;

import app.handler.UserDataFlags;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataCacheFactory implements Factory<DataCache> {
    private final Provider<UserDataFlags> provider;

    public DataCacheFactory(Provider<UserDataFlags> provider) {
        this.provider = provider;
    }

    public static DataCacheFactory create(Provider<UserDataFlags> provider) {
        return new DataCacheFactory(provider);
    }

    public static DataCache newInstance(UserDataFlags userDataFlags) {
        return new DataCache(userDataFlags);
    }

    @Override
    public DataCache get() {
        return newInstance(provider.get());
    }
}
