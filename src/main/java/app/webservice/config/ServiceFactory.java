package app.webservice.config;

import environmentvariables.EnvVarReader;

import z53.e_2;

/**
 * Builds EnvironmentNetworkFlags from an EnvVarReader; the field name clientProvider does not
 * reflect that type.
 */
public final class ServiceFactory implements e_2<EnvironmentNetworkFlags> {
    private final y63.a_2<EnvVarReader> clientProvider;

    public ServiceFactory(y63.a_2<EnvVarReader> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static ServiceFactory create(y63.a_2<EnvVarReader> clientProvider) {
        return new ServiceFactory(clientProvider);
    }

    public static EnvironmentNetworkFlags newInstance(EnvVarReader environmentVariables) {
        return new EnvironmentNetworkFlags(environmentVariables);
    }

    @Override
    public EnvironmentNetworkFlags get() {
        // A new flags object per call, with the reader taken fresh from its provider.
        return newInstance(clientProvider.get());
    }
}
