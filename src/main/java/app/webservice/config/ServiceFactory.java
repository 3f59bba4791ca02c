/*
 * Builds EnvironmentNetworkFlags for Dagger from an EnvVarReader provider. get resolves the reader
 * on every call and constructs new flags through newInstance, which also accepts a reader
 * directly.
 */
package app.webservice.config;

import environmentvariables.EnvVarReader;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<EnvironmentNetworkFlags> {
    private final javax.inject.Provider<EnvVarReader> clientProvider;

    public ServiceFactory(javax.inject.Provider<EnvVarReader> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static ServiceFactory create(javax.inject.Provider<EnvVarReader> clientProvider) {
        return new ServiceFactory(clientProvider);
    }

    public static EnvironmentNetworkFlags newInstance(EnvVarReader environmentVariables) {
        return new EnvironmentNetworkFlags(environmentVariables);
    }

    @Override
    public EnvironmentNetworkFlags get() {
        return newInstance(clientProvider.get());
    }
}
