/*
 * Dagger factory that builds a new SessionDataHolder on each get call, using the session data
 * storage its provider returns at that moment.
 */
package app.factory3;

import app.session7.SessionDataStorage;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EntryFactory implements Factory<SessionDataHolder> {
    private final Provider<SessionDataStorage> provider;

    public EntryFactory(Provider<SessionDataStorage> storageProvider) {
        provider = storageProvider;
    }

    public static EntryFactory create(Provider<SessionDataStorage> storageProvider) {
        return new EntryFactory(storageProvider);
    }

    /**
     * Static form for when the storage is already at hand, bypassing the provider.
     */
    public static SessionDataHolder newInstance(SessionDataStorage dataStorage) {
        return new SessionDataHolder(dataStorage);
    }

    @Override
    public SessionDataHolder get() {
        return newInstance(this.provider.get());
    }
}
