package app.home.factories;

import delivery.DeliveryTimeSlotService;

import dispatchers.DispatcherProvider;

import app.delivery8.DeliveryMethodRepository;

import app.schedule2.MergeMenuService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link GetMenu}
 */
public final class HomeFactory implements Factory<GetMenu> {

    /**
     * Dependency clients will fill
     */
    private final Provider<MergeMenuService> mergeMenuServiceProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<DeliveryTimeSlotService> deliveryTimeSlotServiceProvider;

    /**
     * Dependency clients will fill
     */
    private final Provider<DeliveryMethodRepository> deliveryMethodRepositoryProvider;

    /**
     * Constructs the {@link Factory}
     *
     * @param mergeMenuServiceProvider          Dependency clients will fill
     * @param dispatcherProvider                Dependency clients will fill
     * @param deliveryTimeSlotServiceProvider   Dependency clients will fill
     * @param deliveryMethodRepositoryProvider  Dependency clients will fill
     */
    public HomeFactory(final Provider<MergeMenuService> mergeMenuServiceProvider, final Provider<DispatcherProvider> dispatcherProvider, final Provider<DeliveryTimeSlotService> deliveryTimeSlotServiceProvider, final Provider<DeliveryMethodRepository> deliveryMethodRepositoryProvider) {
        // The four providers are stored unresolved; they are only called when get() runs.
        this.mergeMenuServiceProvider = mergeMenuServiceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.deliveryTimeSlotServiceProvider = deliveryTimeSlotServiceProvider;
        this.deliveryMethodRepositoryProvider = deliveryMethodRepositoryProvider;
    }

    /**
     * Creates a {@link Factory} parametrized object
     *
     * @param mergeMenuServiceProvider          Dependency clients will fill
     * @param dispatcherProvider                Dependency clients will fill
     * @param deliveryTimeSlotServiceProvider   Dependency clients will fill
     * @param deliveryMethodRepositoryProvider  Dependency clients will fill
     * @return the {@link Factory} created
     */
    public static HomeFactory create(final Provider<MergeMenuService> mergeMenuServiceProvider, final Provider<DispatcherProvider> dispatcherProvider, final Provider<DeliveryTimeSlotService> deliveryTimeSlotServiceProvider, final Provider<DeliveryMethodRepository> deliveryMethodRepositoryProvider) {
        // Each call makes a new factory; the parameter order must match the constructor, because
        // the types alone would not catch a mix-up between arguments that share a type.
        return new HomeFactory(mergeMenuServiceProvider, dispatcherProvider, deliveryTimeSlotServiceProvider, deliveryMethodRepositoryProvider);
    }

    /**
     * Creates a new {@link GetMenu}
     *
     * @param mergeMenuService          Dependency clients will fill
     * @param dispatcherProvider        Dependency clients will fill
     * @param deliveryTimeSlotService   Dependency clients will fill
     * @param deliveryMethodRepository  Dependency clients will fill
     */
    public static GetMenu newInstance(final MergeMenuService mergeMenuService, final DispatcherProvider dispatcherProvider, final DeliveryTimeSlotService deliveryTimeSlotService, final DeliveryMethodRepository deliveryMethodRepository) {

        // Arguments go to GetMenu in its constructor order: merge service, dispatcher provider,
        // time slot service, delivery method repository. Note that dispatcherProvider here is the
        // resolved DispatcherProvider, not an inject Provider.
        return new GetMenu(mergeMenuService, dispatcherProvider, deliveryTimeSlotService, deliveryMethodRepository);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GetMenu get() {

        // All four providers are called again on every get(), left to right, so each call returns
        // a new GetMenu built from dependencies resolved at that moment.
        return newInstance(mergeMenuServiceProvider.get(), dispatcherProvider.get(), deliveryTimeSlotServiceProvider.get(), deliveryMethodRepositoryProvider.get());
    }
}
