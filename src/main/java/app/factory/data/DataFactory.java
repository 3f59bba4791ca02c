package app.factory.data;

import app.favorites.FavoriteEnvVarConfig;
import chat.favorite.FavoriteStateMapper;
import navigation.Navigator2;

import injection.Provider2;

import dependency.Factory;

/**
 * Gives a new SocialVideoNavigator per get call. Each provider is read once per call, in
 * constructor order.
 */
public final class DataFactory implements Factory<SocialVideoNavigator> {
    private final Provider2<Navigator2> apiProvider;
    private final Provider2<FavoriteStateMapper> configProvider;
    private final Provider2<FavoriteEnvVarConfig> storeProvider;

    public DataFactory(Provider2<Navigator2> provider, Provider2<FavoriteStateMapper> provider2, Provider2<FavoriteEnvVarConfig> provider3) {
        this.apiProvider = provider;
        this.configProvider = provider2;
        this.storeProvider = provider3;
    }

    @Override
    public SocialVideoNavigator get() {
        return newInstance(this.apiProvider.get(), this.configProvider.get(), this.storeProvider.get());
    }

    public static DataFactory create(Provider2<Navigator2> provider, Provider2<FavoriteStateMapper> provider2, Provider2<FavoriteEnvVarConfig> provider3) {
        return new DataFactory(provider, provider2, provider3);
    }

    /**
     * Static path to build the navigator without providers. The argument order follows the
     * constructor.
     */
    public static SocialVideoNavigator newInstance(Navigator2 Navigator2, FavoriteStateMapper favoriteStateMapper, FavoriteEnvVarConfig favoriteEnvVarConfig) {
        return new SocialVideoNavigator(Navigator2, favoriteStateMapper, favoriteEnvVarConfig);
    }
}
