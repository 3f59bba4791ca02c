package app.factory3;

import app.session7.SessionDataStorage;

import providers.Provider2;
import factories.Factory;

/**
 * Builds a new SessionDataHolder per get(), wrapping whatever storage the provider returns at that
 * moment.
 */
public final class EntryFactory implements Factory<SessionDataHolder> {
    private final Provider2<SessionDataStorage> provider;

    public EntryFactory(Provider2<SessionDataStorage> storageProvider) {
        provider = storageProvider;
    }

    public static EntryFactory create(Provider2<SessionDataStorage> storageProvider) {
        return new EntryFactory(storageProvider);
    }

    /**
     * Constructs without consulting any provider, so the caller owns the storage passed in.
     */
    public static SessionDataHolder newInstance(SessionDataStorage dataStorage) {
        return new SessionDataHolder(dataStorage);
    }

    @Override
    public SessionDataHolder get() {
        return newInstance(this.provider.get());
    }
}
