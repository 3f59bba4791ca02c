/*
 * Resolves all three providers each time an instance is requested and passes the values on in the
 * order config, mapper, use case. create is equivalent to calling the constructor, and newInstance
 * lets callers that already hold the dependencies skip the providers.
 */
package app.chat.factory;

import app.chat.factories.ChatAgentReviewMapper;
import chat.remoteconfig.GarreRaConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds ChatAgentReviewsProvider from the review config, an agent review mapper and a
 * randomizer use case.
 */
public final class ChatConnectionStateFactory implements Factory<ChatAgentReviewsProvider> {
    private final Provider<GarreRaConfig> provider;
    private final Provider<ChatAgentReviewMapper> secondProvider;
    private final Provider<RandomizeReviewOptionListUseCase> thirdProvider;

    /**
     * Only stores the providers; none of them is resolved until get() runs.
     */
    public ChatConnectionStateFactory(Provider<GarreRaConfig> provider, Provider<ChatAgentReviewMapper> provider2, Provider<RandomizeReviewOptionListUseCase> provider3) {
        this.provider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static ChatConnectionStateFactory create(Provider<GarreRaConfig> provider, Provider<ChatAgentReviewMapper> provider2, Provider<RandomizeReviewOptionListUseCase> provider3) {
        return new ChatConnectionStateFactory(provider, provider2, provider3);
    }

    public static ChatAgentReviewsProvider newInstance(GarreRaConfig garreRaConfig, ChatAgentReviewMapper chatAgentReviewMapper, RandomizeReviewOptionListUseCase randomizeReviewOptionListUseCase) {
        return new ChatAgentReviewsProvider(garreRaConfig, chatAgentReviewMapper, randomizeReviewOptionListUseCase);
    }

    @Override
    public ChatAgentReviewsProvider get() {
        // Every call builds a new object, and the factory itself caches nothing between calls.
        return newInstance(this.provider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
