package app.di.orderproviders;

import app.discovery.mapping.PriceValueMapper;
import app.favorites.FavoriteEnvVarConfig;
import app.ui.StringResolver;
import chat.favorite.FavoriteStateMapper;

/**
 * Builds a new ZentaTroUiMapper from four held sources. Nothing is cached, so every get()
 * call yields a separate mapper.
 */
public final class SessionProviderFactory implements dagger.internal.Factory<ZentaTroUiMapper> {
    private final javax.inject.Provider<PriceValueMapper> sessionSource;

    private final javax.inject.Provider<StringResolver> userSource;

    private final javax.inject.Provider<FavoriteEnvVarConfig> configSource;

    private final javax.inject.Provider<FavoriteStateMapper> storeSource;

    public SessionProviderFactory(javax.inject.Provider<PriceValueMapper> sessionSource,
            javax.inject.Provider<StringResolver> userSource, javax.inject.Provider<FavoriteEnvVarConfig> configSource,
            javax.inject.Provider<FavoriteStateMapper> storeSource) {
        this.sessionSource = sessionSource;
        this.userSource = userSource;
        this.configSource = configSource;
        this.storeSource = storeSource;
    }

    public static SessionProviderFactory newInstance(
            javax.inject.Provider<PriceValueMapper> sessionSource, javax.inject.Provider<StringResolver> userSource,
            javax.inject.Provider<FavoriteEnvVarConfig> configSource,
            javax.inject.Provider<FavoriteStateMapper> storeSource) {
        return new SessionProviderFactory(sessionSource, userSource, configSource, storeSource);
    }

    /**
     * Arguments are passed through in the same order the ZentaTroUiMapper constructor
     * takes them. Swapping two of the same type would still compile but wire the wrong dependency.
     */
    public static ZentaTroUiMapper provideInstance(
            PriceValueMapper sessionSource, StringResolver userSource,
            FavoriteEnvVarConfig configSource, FavoriteStateMapper storeSource) {
        return new ZentaTroUiMapper(sessionSource, userSource, configSource, storeSource);
    }

    @Override
    public ZentaTroUiMapper get() {
        // Each source's get() runs once per call, left to right, before the mapper is built. If
        // any source throws, no mapper is created.
        return provideInstance(sessionSource.get(), userSource.get(), configSource.get(), storeSource.get());
    }
}
