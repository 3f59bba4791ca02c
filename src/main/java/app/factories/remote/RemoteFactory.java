/*
 * Dagger factory wiring a FasterRemoteConfigService into a PrivoToDefaultRemoteConfigService.
 * create() and the public constructor both just store the provider. newInstance is the static
 * entry point that skips the provider and takes a service the caller already holds.
 */
package app.factories.remote;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds a new PrivoToDefaultRemoteConfigService from the FasterRemoteConfigService
 * read from clientProvider at that moment.
 */
public final class RemoteFactory implements Factory<PrivoToDefaultRemoteConfigService> {
    /**
     * Named clientProvider although it supplies the remote config service; it is read only inside
     * get().
     */
    private final Provider<FasterRemoteConfigService> clientProvider;

    public RemoteFactory(Provider<FasterRemoteConfigService> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public PrivoToDefaultRemoteConfigService get() {
        return newInstance(clientProvider.get());
    }

    public static RemoteFactory create(Provider<FasterRemoteConfigService> clientProvider) {
        return new RemoteFactory(clientProvider);
    }

    public static PrivoToDefaultRemoteConfigService newInstance(FasterRemoteConfigService clientProvider) {
        return new PrivoToDefaultRemoteConfigService(clientProvider);
    }
}
