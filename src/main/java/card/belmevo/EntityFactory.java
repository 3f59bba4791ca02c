/*
 * Dagger factory that holds a CardBinder provider and, on each get(), resolves it and hands it to
 * newInstance. create and the public constructor give the same result.
 */
package card.belmevo;

import discovery.card2.CardBinder;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates BelmeVoCardViewHolderFactory instances, each given the binder resolved from the
 * provider.
 */
public final class EntityFactory implements Factory<BelmeVoCardViewHolderFactory> {
    private final Provider<CardBinder> entitySourceProvider;

    public EntityFactory(Provider<CardBinder> entitySourceProvider) {
        this.entitySourceProvider = entitySourceProvider;
    }

    public static EntityFactory create(Provider<CardBinder> entitySource) {
        return new EntityFactory(entitySource);
    }

    /**
     * For callers that already hold a CardBinder and need no provider.
     */
    public static BelmeVoCardViewHolderFactory newInstance(CardBinder entitySource) {
        return new BelmeVoCardViewHolderFactory(entitySource);
    }

    @Override
    public BelmeVoCardViewHolderFactory get() {
        // The provider is resolved on each call, so a new view-holder factory is built every time.
        return newInstance(entitySourceProvider.get());
    }
}
