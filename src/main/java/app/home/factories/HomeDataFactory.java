package app.home.factories;


import app.delivery8.DeliveryMethodRepository;

import delivery.DeliveryMethodUpdater;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link UpdateDeliveryMode}
 */
public final class HomeDataFactory implements Factory<UpdateDeliveryMode> {

    /**
     * Dependency clients will fill
     */
    private final Provider<DeliveryMethodRepository> deliveryMethodRepositoryProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<app.cards4.DeliveryMethodUpdater> cardsDeliveryMethodUpdaterProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<DeliveryMethodUpdater> deliveryMethodUpdaterProvider;

    /**
     * Constructs the {@link Factory}
     *
     * @param deliveryMethodRepositoryProvider Dependency clients will fill
     * @param cardsDeliveryMethodUpdaterProvider Dependency clients will fill
     * @param deliveryMethodUpdaterProvider Dependency clients will fill
     */
    public HomeDataFactory(final Provider<DeliveryMethodRepository> deliveryMethodRepositoryProvider, final Provider<app.cards4.DeliveryMethodUpdater> cardsDeliveryMethodUpdaterProvider,
                           final Provider<DeliveryMethodUpdater> deliveryMethodUpdaterProvider) {
        // The three providers are kept unresolved until get() runs.
        this.deliveryMethodRepositoryProvider = deliveryMethodRepositoryProvider;
        this.cardsDeliveryMethodUpdaterProvider = cardsDeliveryMethodUpdaterProvider;
        this.deliveryMethodUpdaterProvider = deliveryMethodUpdaterProvider;
    }

    /**
     * Creates a {@link Factory} parametrized object
     *
     * @param deliveryMethodRepositoryProvider Dependency clients will fill
     * @param cardsDeliveryMethodUpdaterProvider Dependency clients will fill
     * @param deliveryMethodUpdaterProvider Dependency clients will fill
     * @return the {@link Factory} created
     */
    public static HomeDataFactory create(final Provider<DeliveryMethodRepository> deliveryMethodRepositoryProvider, final Provider<app.cards4.DeliveryMethodUpdater> cardsDeliveryMethodUpdaterProvider,
                                         final Provider<DeliveryMethodUpdater> deliveryMethodUpdaterProvider) {
        // Returns a new factory on each call; the argument order mirrors the constructor.
        return new HomeDataFactory(deliveryMethodRepositoryProvider, cardsDeliveryMethodUpdaterProvider, deliveryMethodUpdaterProvider);
    }

    /**
     * Creates a new {@link UpdateDeliveryMode}
     *
     * @param deliveryMethodRepository Dependency clients will fill
     * @param cardsDeliveryMethodUpdater Dependency clients will fill
     * @param deliveryMethodUpdater Dependency clients will fill
     */
    public static UpdateDeliveryMode newInstance(final DeliveryMethodRepository deliveryMethodRepository, final app.cards4.DeliveryMethodUpdater cardsDeliveryMethodUpdater,
                                                 final DeliveryMethodUpdater deliveryMethodUpdater) {

        // Arguments go in constructor order: repository, cards updater, general updater. Two of
        // the types are delivery-method updaters, so keep them in their proper positions.
        return new UpdateDeliveryMode(deliveryMethodRepository, cardsDeliveryMethodUpdater, deliveryMethodUpdater);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UpdateDeliveryMode get() {

        // Each call resolves all three providers again, left to right, and builds a new
        // UpdateDeliveryMode.
        return newInstance(deliveryMethodRepositoryProvider.get(), cardsDeliveryMethodUpdaterProvider.get(), deliveryMethodUpdaterProvider.get());
    }
}
