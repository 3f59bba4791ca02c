package app.sync2;

import app.json.converter.JsonConverter;
import app.webservice.MoshiRequestExecutor;

import z53.e_2;

/**
 * Builds a SyncService from two providers; every get() asks both providers again, so whether
 * instances are shared depends on the providers.
 */
public final class SyncServiceFactory implements e_2<SyncService> {
    private final y63.a_2<MoshiRequestExecutor> serviceProvider;
    private final y63.a_2<JsonConverter> settingsProvider;

    public SyncServiceFactory(y63.a_2<MoshiRequestExecutor> serviceProvider, y63.a_2<JsonConverter> settingsProvider) {
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SyncServiceFactory create(y63.a_2<MoshiRequestExecutor> serviceProvider, y63.a_2<JsonConverter> settingsProvider) {
        return new SyncServiceFactory(serviceProvider, settingsProvider);
    }

    /**
     * Static form of the constructor call, usable without holding providers.
     */
    public static SyncService newInstance(MoshiRequestExecutor moshiRequestExecutor, JsonConverter jsonConverter) {
        return new SyncService(moshiRequestExecutor, jsonConverter);
    }

    @Override
    public SyncService get() {
        // Provider order must match the SyncService constructor: request executor first, converter
        // second.
        return newInstance(this.serviceProvider.get(), this.settingsProvider.get());
    }
}
