/*
 * Dagger factory for BelmeVoCardMapper. It wraps a CardContentFactory provider and turns it into a
 * mapper through newInstance.
 */
package card.belmevo;

import discovery.card2.CardContentFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * 用于: 创建源内容映射器
 */
public final class SourceFactory implements Factory<BelmeVoCardMapper> {
    private final Provider<CardContentFactory> sourceProvider;

    public SourceFactory(Provider<CardContentFactory> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    /**
     * Only wraps the provider; nothing is resolved until get().
     */
    public static SourceFactory create(Provider<CardContentFactory> sourceMapper) {
        return new SourceFactory(sourceMapper);
    }

    public static BelmeVoCardMapper newInstance(CardContentFactory sourceMapper) {
        return new BelmeVoCardMapper(sourceMapper);
    }

    @Override
    public BelmeVoCardMapper get() {
        // Builds a new BelmeVoCardMapper per call from the provider's current content
        // factory.
        return newInstance(sourceProvider.get());
    }
}
