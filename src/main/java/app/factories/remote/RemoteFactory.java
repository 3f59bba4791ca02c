package app.factories.remote;

import app.faster.FasterRemoteConfigService;

import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new PrivoToDefaultRemoteConfigService from the FasterRemoteConfigService
 * read from clientProvider at that moment.
 */
public final class RemoteFactory implements e_2<PrivoToDefaultRemoteConfigService> {
    private final a_2<FasterRemoteConfigService> clientProvider;

    public RemoteFactory(a_2<FasterRemoteConfigService> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public PrivoToDefaultRemoteConfigService get() {
        return newInstance(clientProvider.get());
    }

    public static RemoteFactory create(a_2<FasterRemoteConfigService> clientProvider) {
        return new RemoteFactory(clientProvider);
    }

    public static PrivoToDefaultRemoteConfigService newInstance(FasterRemoteConfigService clientProvider) {
        return new PrivoToDefaultRemoteConfigService(clientProvider);
    }
}
