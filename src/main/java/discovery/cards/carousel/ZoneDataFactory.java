/*
 * Dagger factory for EvdaDorCardMapper. It keeps providers for the favorite-state mapper and the
 * favorite env-var config, and each get() resolves both and builds a new mapper.
 */
package discovery.cards.carousel;

import app.favorites.FavoriteEnvVarConfig;
import chat.favorite.FavoriteStateMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * 用于: 创建商家卡片映射器
 */
public final class ZoneDataFactory implements Factory<EvdaDorCardMapper> {
    private final Provider<FavoriteStateMapper> favoriteStateMapperProvider;
    private final Provider<FavoriteEnvVarConfig> favoriteEnvVarConfigProvider;

    public ZoneDataFactory(Provider<FavoriteStateMapper> favoriteStateMapperProvider, Provider<FavoriteEnvVarConfig> favoriteEnvVarConfigProvider) {
        this.favoriteStateMapperProvider = favoriteStateMapperProvider;
        this.favoriteEnvVarConfigProvider = favoriteEnvVarConfigProvider;
    }

    /**
     * The second parameter is named featureFlagsDecoration but is the FavoriteEnvVarConfig
     * provider.
     */
    public static ZoneDataFactory create(Provider<FavoriteStateMapper> favoriteStateMapper, Provider<FavoriteEnvVarConfig> featureFlagsDecoration) {
        return new ZoneDataFactory(favoriteStateMapper, featureFlagsDecoration);
    }

    /**
     * The state mapper comes first and the config second, as the EvdaDorCardMapper constructor
     * takes them.
     */
    public static EvdaDorCardMapper newInstance(FavoriteStateMapper favoriteStateMapper, FavoriteEnvVarConfig featureFlagsDecoration) {
        return new EvdaDorCardMapper(favoriteStateMapper, featureFlagsDecoration);
    }

    @Override
    public EvdaDorCardMapper get() {
        // Both providers are resolved on every call, state mapper first.
        return newInstance(favoriteStateMapperProvider.get(), favoriteEnvVarConfigProvider.get());
    }
}
