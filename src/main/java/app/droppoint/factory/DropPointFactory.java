/*
 * Wires an AppRemoteDropPointDataSource from a DropPointApi and a DropPointsMapper for Dagger. The
 * constructor and create only store the two providers. newInstance takes ready values without any
 * provider, and get delegates to it.
 */
package app.droppoint.factory;

import app.factories.singleton.DropPointsMapper;
import br.com.miretec.droppoint.data.webservice.DropPointApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new AppRemoteDropPointDataSource on every get call, taking one value each from the API
 * provider and the mapper provider, in that order.
 */
public final class DropPointFactory implements Factory<AppRemoteDropPointDataSource> {
    private final Provider<DropPointApi> apiProvider;
    private final Provider<DropPointsMapper> repositoryProvider;

    public DropPointFactory(Provider<DropPointApi> provider, Provider<DropPointsMapper> provider2) {
        this.apiProvider = provider;
        this.repositoryProvider = provider2;
    }

    @Override
    public AppRemoteDropPointDataSource get() {
        return newInstance(this.apiProvider.get(), this.repositoryProvider.get());
    }

    public static DropPointFactory create(Provider<DropPointApi> provider, Provider<DropPointsMapper> provider2) {
        return new DropPointFactory(provider, provider2);
    }

    /**
     * Callers that already hold both dependencies can build the data source here directly, with no
     * provider consulted and nothing cached.
     */
    public static AppRemoteDropPointDataSource newInstance(DropPointApi dropPointApi, DropPointsMapper dropPointsMapper) {
        return new AppRemoteDropPointDataSource(dropPointApi, dropPointsMapper);
    }
}
