/*
 * Dagger factory that builds a RemoteDropPointRepository from a DropPointDataSource. get() asks
 * the provider for a data source on every call and wraps it in a new repository; newInstance does
 * the same for a caller that already holds a data source.
 */
package app.dependency;

import app.droppoint.factory.DropPointDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WrapperFactory implements Factory<RemoteDropPointRepository> {
    private final Provider<DropPointDataSource> dataSourceProvider;

    public WrapperFactory(Provider<DropPointDataSource> provider) {
        this.dataSourceProvider = provider;
    }

    public static WrapperFactory create(Provider<DropPointDataSource> provider) {
        return new WrapperFactory(provider);
    }

    public static RemoteDropPointRepository newInstance(DropPointDataSource dropPointDataSource) {
        return new RemoteDropPointRepository(dropPointDataSource);
    }

    @Override
    public RemoteDropPointRepository get() {
        return newInstance(this.dataSourceProvider.get());
    }
}
