package app.dependency;

import app.droppoint.factory.DropPointDataSource;
import factory.Factory;
import provider.Provider2;

/**
 * Produces a fresh RemoteDropPointRepository per get(), backed by whatever data source the
 * provider yields at that time.
 */
public final class WrapperFactory implements Factory<RemoteDropPointRepository> {
    private final Provider2<DropPointDataSource> dataSourceProvider;

    public WrapperFactory(Provider2<DropPointDataSource> provider) {
        this.dataSourceProvider = provider;
    }

    public static WrapperFactory create(Provider2<DropPointDataSource> provider) {
        return new WrapperFactory(provider);
    }

    public static RemoteDropPointRepository newInstance(DropPointDataSource dropPointDataSource) {
        return new RemoteDropPointRepository(dropPointDataSource);
    }

    @Override
    public RemoteDropPointRepository get() {
        // The data source is resolved on each call, not cached by this factory.
        return newInstance(this.dataSourceProvider.get());
    }
}
