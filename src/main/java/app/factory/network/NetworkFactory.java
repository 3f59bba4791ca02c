/*
 * Builds RemoteItemTagAutomationFlags from a FasterRemoteConfigService and an EnvVarReader for
 * Dagger. The constructor and create only store the providers, and nothing is read until get. Each
 * get call draws one value from each provider and builds a new flags object through newInstance.
 */
package app.factory.network;

import app.faster.FasterRemoteConfigService;
import environmentvariables.EnvVarReader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkFactory implements Factory<RemoteItemTagAutomationFlags> {
    private final Provider<FasterRemoteConfigService> clientProvider;
    private final Provider<EnvVarReader> configProvider;

    public NetworkFactory(Provider<FasterRemoteConfigService> provider, Provider<EnvVarReader> provider2) {
        this.clientProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public RemoteItemTagAutomationFlags get() {
        return newInstance(this.clientProvider.get(), this.configProvider.get());
    }

    public static NetworkFactory create(Provider<FasterRemoteConfigService> provider, Provider<EnvVarReader> provider2) {
        return new NetworkFactory(provider, provider2);
    }

    /**
     * Argument order matters here: the remote config service comes first, then the environment
     * reader.
     */
    public static RemoteItemTagAutomationFlags newInstance(FasterRemoteConfigService remoteConfigService, EnvVarReader envVarReader) {
        return new RemoteItemTagAutomationFlags(remoteConfigService, envVarReader);
    }
}
