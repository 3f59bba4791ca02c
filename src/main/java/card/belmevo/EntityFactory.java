package card.belmevo;

import discovery.card2.CardBinder;

import inject.Provider2;
import app.logging.Factory;

/**
 * Creates BelmeVoCardViewHolderFactory instances, each given the binder resolved from the
 * provider.
 */
public final class EntityFactory implements Factory<BelmeVoCardViewHolderFactory> {
    private final Provider2<CardBinder> entitySourceProvider;

    public EntityFactory(Provider2<CardBinder> entitySourceProvider) {
        this.entitySourceProvider = entitySourceProvider;
    }

    public static EntityFactory create(Provider2<CardBinder> entitySource) {
        return new EntityFactory(entitySource);
    }

    public static BelmeVoCardViewHolderFactory newInstance(CardBinder entitySource) {
        return new BelmeVoCardViewHolderFactory(entitySource);
    }

    @Override
    public BelmeVoCardViewHolderFactory get() {
        // A new view holder factory is built on every call.
        return newInstance(entitySourceProvider.get());
    }
}
