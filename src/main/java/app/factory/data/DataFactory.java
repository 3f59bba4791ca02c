/*
 * Builds a SocialVideoNavigator from a Navigator2, a FavoriteStateMapper and a
 * FavoriteEnvVarConfig. The three providers are stored at construction and read afresh on each get
 * call, so every call produces a new navigator from whatever instances the providers return.
 */
package app.factory.data;

import app.favorites.FavoriteEnvVarConfig;
import chat.favorite.FavoriteStateMapper;
import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataFactory implements Factory<SocialVideoNavigator> {
    private final Provider<Navigator2> apiProvider;
    private final Provider<FavoriteStateMapper> configProvider;
    private final Provider<FavoriteEnvVarConfig> storeProvider;

    public DataFactory(Provider<Navigator2> provider, Provider<FavoriteStateMapper> provider2, Provider<FavoriteEnvVarConfig> provider3) {
        this.apiProvider = provider;
        this.configProvider = provider2;
        this.storeProvider = provider3;
    }

    @Override
    public SocialVideoNavigator get() {
        return newInstance(this.apiProvider.get(), this.configProvider.get(), this.storeProvider.get());
    }

    public static DataFactory create(Provider<Navigator2> provider, Provider<FavoriteStateMapper> provider2, Provider<FavoriteEnvVarConfig> provider3) {
        return new DataFactory(provider, provider2, provider3);
    }

    /**
     * The argument order here is navigator, then mapper, then config, which is the order get
     * follows when it reads apiProvider, configProvider and storeProvider.
     */
    public static SocialVideoNavigator newInstance(Navigator2 Navigator2, FavoriteStateMapper favoriteStateMapper, FavoriteEnvVarConfig favoriteEnvVarConfig) {
        return new SocialVideoNavigator(Navigator2, favoriteStateMapper, favoriteEnvVarConfig);
    }
}
