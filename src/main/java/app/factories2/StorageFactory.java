/*
 * Dagger factory that builds a new ClearKeyPairListUseCase on each get() from a Storage and an
 * ActionTracker, resolved from the two stored providers in that order.
 */
package app.factories2;

import analytics.tracking.ActionTracker;
import keystore.Storage;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StorageFactory implements Factory<ClearKeyPairListUseCase> {

    private final Provider<Storage> storageProvider;

    /**
     * Despite its name, keyProvider supplies the ActionTracker, the second argument.
     */
    private final Provider<ActionTracker> keyProvider;

    public StorageFactory(Provider<Storage> storageProvider, Provider<ActionTracker> keyProvider) {
        this.storageProvider = storageProvider;
        this.keyProvider = keyProvider;
    }

    public static StorageFactory create(Provider<Storage> storageProvider, Provider<ActionTracker> keyProvider) {
        return new StorageFactory(storageProvider, keyProvider);
    }

    public static ClearKeyPairListUseCase newInstance(Storage storage, ActionTracker actionTracker) {
        return new ClearKeyPairListUseCase(storage, actionTracker);
    }

    @Override
    public ClearKeyPairListUseCase get() {
        return newInstance(storageProvider.get(), keyProvider.get());
    }
}
