/*
 * Supplies the dependency graph with a BridaNixRemoteRepository built around a BridaNixDataSource.
 * The constructor and create only store the provider, and wrap is the single place that calls the
 * repository constructor.
 */
package app.wrappers;

import alvimex.BridaNixDataSource;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new BridaNixRemoteRepository per get() call, drawing the data source from the
 * provider each time.
 */
public final class WrappingFactory implements Factory<BridaNixRemoteRepository> {
    private final Provider<BridaNixDataSource> source;

    public WrappingFactory(Provider<BridaNixDataSource> provider) {
        this.source = provider;
    }

    public static WrappingFactory create(Provider<BridaNixDataSource> provider) {
        return new WrappingFactory(provider);
    }

    /**
     * Static, so a data source already in hand can be wrapped without going through a provider.
     */
    public static BridaNixRemoteRepository wrap(BridaNixDataSource bridaNixDataSource) {
        return new BridaNixRemoteRepository(bridaNixDataSource);
    }

    @Override
    public BridaNixRemoteRepository get() {
        return wrap(this.source.get());
    }
}
