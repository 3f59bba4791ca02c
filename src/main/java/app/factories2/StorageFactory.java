package app.factories2;

import analytics.tracking.ActionTracker;
import keystore.Storage;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new ClearKeyPairListUseCase on every get().
 */
public final class StorageFactory implements e_2<ClearKeyPairListUseCase> {

    private final a_2<Storage> storageProvider;

    /**
     * Supplies an ActionTracker despite its name.
     */
    private final a_2<ActionTracker> keyProvider;

    public StorageFactory(a_2<Storage> storageProvider, a_2<ActionTracker> keyProvider) {
        this.storageProvider = storageProvider;
        this.keyProvider = keyProvider;
    }

    public static StorageFactory create(a_2<Storage> storageProvider, a_2<ActionTracker> keyProvider) {
        return new StorageFactory(storageProvider, keyProvider);
    }

    public static ClearKeyPairListUseCase newInstance(Storage storage, ActionTracker actionTracker) {
        return new ClearKeyPairListUseCase(storage, actionTracker);
    }

    @Override
    public ClearKeyPairListUseCase get() {
        // Both providers are queried on each call.
        return newInstance(storageProvider.get(), keyProvider.get());
    }
}
