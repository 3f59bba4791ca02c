/*
 * Dagger factory that produces a CardStackConfig from a map of string keys to
 * CardViewHolderFactory. The map is taken from its provider on every get call, so no config is
 * cached here. The static provideWaitingMap delegates to WaitingModule.createCardStackConfig.
 */
package waiting.di;

import app.action.CardViewHolderFactory;
import app.catalog.context.CardStackConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class WaitingMapFactory implements Factory<CardStackConfig> {
    private final javax.inject.Provider<Map<String, CardViewHolderFactory>> availableViewHoldersProvider;

    public WaitingMapFactory(javax.inject.Provider<Map<String, CardViewHolderFactory>> availableViewHoldersProvider) {
        this.availableViewHoldersProvider = availableViewHoldersProvider;
    }

    @Override
    public CardStackConfig get() {
        return provideWaitingMap(availableViewHoldersProvider.get());
    }

    public static CardStackConfig provideWaitingMap(Map<String, CardViewHolderFactory> availableViewHolders) {
        // checkNotNull throws a NullPointerException when the module returns null, so consumers
        // never receive a null config.
        return Preconditions.checkNotNull(WaitingModule.createCardStackConfig(availableViewHolders));
    }
}
