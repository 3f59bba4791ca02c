/*
 * Dagger factory that builds LikeButtonPresenter from dynamic content configuration and a
 * reactions count use case. get resolves the configuration provider, then the use case provider,
 * and passes both to newInstance; each call builds a new presenter.
 */
package app.di.providers5;

import app.dynamiccontent.DynamicContentConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartProvider implements Factory<LikeButtonPresenter> {
    private final Provider<DynamicContentConfig> firstProvider;

    private final Provider<ReactionsCountUseCase> secondProvider;

    public CartProvider(Provider<DynamicContentConfig> firstProvider,
            Provider<ReactionsCountUseCase> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public LikeButtonPresenter get() {
        // Dependencies are fetched on every call, not when the factory is created.
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    public static CartProvider create(Provider<DynamicContentConfig> firstProvider,
            Provider<ReactionsCountUseCase> secondProvider) {
        return new CartProvider(firstProvider, secondProvider);
    }

    /**
     * Can be used without providers when both dependencies already exist.
     */
    public static LikeButtonPresenter newInstance(DynamicContentConfig configService,
            ReactionsCountUseCase reactionsCountUseCase) {
        return new LikeButtonPresenter(configService, reactionsCountUseCase);
    }
}
