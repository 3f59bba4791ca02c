package app.wrappers;

import alvimex.BridaNixDataSource;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new BridaNixRemoteRepository per get() call, drawing the data source from the
 * provider each time.
 */
public final class WrappingFactory implements e_2<BridaNixRemoteRepository> {
    private final a_2<BridaNixDataSource> source;

    public WrappingFactory(a_2<BridaNixDataSource> provider) {
        this.source = provider;
    }

    public static WrappingFactory create(a_2<BridaNixDataSource> provider) {
        return new WrappingFactory(provider);
    }

    /**
     * Static path for callers that already hold a data source and need no provider.
     */
    public static BridaNixRemoteRepository wrap(BridaNixDataSource bridaNixDataSource) {
        return new BridaNixRemoteRepository(bridaNixDataSource);
    }

    @Override
    public BridaNixRemoteRepository get() {
        return wrap(this.source.get());
    }
}
