package app.droppoint.factory;

import app.factories.singleton.DropPointsMapper;
import br.com.miretec.droppoint.data.webservice.DropPointApi;

import injection.Provider2;

import dependency.Factory;

/**
 * Builds a new AppRemoteDropPointDataSource on every get call, taking one value each from the API
 * provider and the mapper provider, in that order.
 */
public final class DropPointFactory implements Factory<AppRemoteDropPointDataSource> {
    private final Provider2<DropPointApi> apiProvider;
    private final Provider2<DropPointsMapper> repositoryProvider;

    public DropPointFactory(Provider2<DropPointApi> provider, Provider2<DropPointsMapper> provider2) {
        this.apiProvider = provider;
        this.repositoryProvider = provider2;
    }

    @Override
    public AppRemoteDropPointDataSource get() {
        return newInstance(this.apiProvider.get(), this.repositoryProvider.get());
    }

    public static DropPointFactory create(Provider2<DropPointApi> provider, Provider2<DropPointsMapper> provider2) {
        return new DropPointFactory(provider, provider2);
    }

    public static AppRemoteDropPointDataSource newInstance(DropPointApi dropPointApi, DropPointsMapper dropPointsMapper) {
        return new AppRemoteDropPointDataSource(dropPointApi, dropPointsMapper);
    }
}
