/*
 * Supplies SyncService instances through Dagger's Factory interface. Each get call takes a
 * MoshiRequestExecutor and a JsonConverter from the stored providers and passes them to the static
 * newInstance, which builds the service.
 */
package app.sync2;

import app.json.converter.JsonConverter;
import app.webservice.MoshiRequestExecutor;

import dagger.internal.Factory;

public final class SyncServiceFactory implements Factory<SyncService> {
    private final javax.inject.Provider<MoshiRequestExecutor> serviceProvider;
    private final javax.inject.Provider<JsonConverter> settingsProvider;

    public SyncServiceFactory(javax.inject.Provider<MoshiRequestExecutor> serviceProvider, javax.inject.Provider<JsonConverter> settingsProvider) {
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SyncServiceFactory create(javax.inject.Provider<MoshiRequestExecutor> serviceProvider, javax.inject.Provider<JsonConverter> settingsProvider) {
        return new SyncServiceFactory(serviceProvider, settingsProvider);
    }

    public static SyncService newInstance(MoshiRequestExecutor moshiRequestExecutor, JsonConverter jsonConverter) {
        return new SyncService(moshiRequestExecutor, jsonConverter);
    }

    @Override
    public SyncService get() {
        // Builds a new SyncService per call; whether the executor and converter are shared depends
        // on how their providers are scoped.
        return newInstance(this.serviceProvider.get(), this.settingsProvider.get());
    }
}
