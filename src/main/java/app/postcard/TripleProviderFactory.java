/*
 * Dagger factory for PostDetailItemsMapper, wiring in a PostDetailCardMapper, a
 * PostContentUiMapper and a FavoriteEnvVarConfig. get() resolves the three stored providers in
 * order and forwards them to the static newInstance, which calls the constructor. create only
 * wraps the three providers in a new factory.
 */
package app.postcard;

import app.cards.PostDetailCardMapper;

import app.favorites.FavoriteEnvVarConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripleProviderFactory implements Factory<PostDetailItemsMapper> {
    private final Provider<PostDetailCardMapper> firstProvider;

    private final Provider<PostContentUiMapper> secondProvider;

    private final Provider<FavoriteEnvVarConfig> thirdProvider;

    /**
     * Only stores the providers; none of them is called at construction time.
     */
    public TripleProviderFactory(Provider<PostDetailCardMapper> provider,
                                 Provider<PostContentUiMapper> provider2,
                                 Provider<FavoriteEnvVarConfig> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static TripleProviderFactory create(Provider<PostDetailCardMapper> provider,
                                               Provider<PostContentUiMapper> provider2,
                                               Provider<FavoriteEnvVarConfig> provider3) {
        return new TripleProviderFactory(provider, provider2, provider3);
    }

    public static PostDetailItemsMapper newInstance(PostDetailCardMapper postDetailCardMapper, PostContentUiMapper postContentUiMapper, FavoriteEnvVarConfig favoriteEnvVarConfig) {
        return new PostDetailItemsMapper(postDetailCardMapper, postContentUiMapper, favoriteEnvVarConfig);
    }

    @Override
    public PostDetailItemsMapper get() {
        // Each call constructs a fresh PostDetailItemsMapper and queries all three providers
        // again. Providers that create new objects therefore yield new dependencies on every call.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
