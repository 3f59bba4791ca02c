/*
 * Dagger factory for ResolutionReviewOptionsProvider, built from a GarreRaConfig, a
 * ChatResolutionReviewOptionSetMapper and a RandomizeReviewOptionListUseCase. It has the same
 * shape as ChatConnectionStateFactory and differs only in the mapper type and the product.
 */
package app.chat.factory;

import app.chat.factories.ChatResolutionReviewOptionSetMapper;
import chat.remoteconfig.GarreRaConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatSessionStateFactory implements Factory<ResolutionReviewOptionsProvider> {
    private final Provider<GarreRaConfig> provider;
    private final Provider<ChatResolutionReviewOptionSetMapper> secondProvider;
    private final Provider<RandomizeReviewOptionListUseCase> thirdProvider;

    /**
     * Stores the providers unresolved; nothing is created until get() is called.
     */
    public ChatSessionStateFactory(Provider<GarreRaConfig> provider, Provider<ChatResolutionReviewOptionSetMapper> provider2, Provider<RandomizeReviewOptionListUseCase> provider3) {
        this.provider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static ChatSessionStateFactory create(Provider<GarreRaConfig> provider, Provider<ChatResolutionReviewOptionSetMapper> provider2, Provider<RandomizeReviewOptionListUseCase> provider3) {
        return new ChatSessionStateFactory(provider, provider2, provider3);
    }

    /**
     * Takes the three values in the order config, mapper, use case, which is the order the
     * constructed type receives them.
     */
    public static ResolutionReviewOptionsProvider newInstance(GarreRaConfig garreRaConfig, ChatResolutionReviewOptionSetMapper chatResolutionReviewOptionSetMapper, RandomizeReviewOptionListUseCase randomizeReviewOptionListUseCase) {
        return new ResolutionReviewOptionsProvider(garreRaConfig, chatResolutionReviewOptionSetMapper, randomizeReviewOptionListUseCase);
    }

    @Override
    public ResolutionReviewOptionsProvider get() {
        // Resolves all three providers on each call and returns a new instance, so the factory
        // keeps no state beyond its providers.
        return newInstance(this.provider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
