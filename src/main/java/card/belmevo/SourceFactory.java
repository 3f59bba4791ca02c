package card.belmevo;

import discovery.card2.CardContentFactory;

import inject.Provider2;
import app.logging.Factory;

/**
 * 用于: 创建源内容映射器
 */
public final class SourceFactory implements Factory<BelmeVoCardMapper> {
    /**
     * Held as a provider so the content factory is looked up only when a mapper is built.
     */
    private final Provider2<CardContentFactory> sourceProvider;

    public SourceFactory(Provider2<CardContentFactory> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SourceFactory create(Provider2<CardContentFactory> sourceMapper) {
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
