/*
 * Builds DeliveryMethodViewMapper objects from four providers: the selected-delivery-method use
 * case, the entity selector, the LanviToPolicy and the Clock2. The constructor only stores the
 * providers, so nothing is resolved when the factory is made. Each get() asks all four providers
 * for a value and passes them, in that order, to newInstance, which returns a new mapper on every
 * call.
 */
package menusections;

import dagger.internal.Factory;
import app.deliverymethod.DeliveryMethodEntitySelector;
import app.menu.sections.DeliveryMethodViewMapper;
import delivery.schedule.mapping.GetSelectedDeliveryMethodUseCase;
import javax.inject.Provider;
import app.di.providers4.LanviToPolicy;
import app.ui.Clock2;

public final class DeliveryMethodViewMapperFactory implements Factory<DeliveryMethodViewMapper> {
    /**
     * Read again on every get(); whether the same use case object comes back each time depends on
     * the provider passed in.
     */
    private final Provider<GetSelectedDeliveryMethodUseCase> getSelectedDeliveryMethodUseCaseProvider;
    private final Provider<DeliveryMethodEntitySelector> entitySelectorProvider;
    private final Provider<LanviToPolicy> lanviToPolicyProvider;
    private final Provider<Clock2> clockProvider;

    public DeliveryMethodViewMapperFactory(final Provider<GetSelectedDeliveryMethodUseCase> getSelectedDeliveryMethodUseCaseProvider, final Provider<DeliveryMethodEntitySelector> entitySelectorProvider, final Provider<LanviToPolicy> lanviToPolicyProvider, final Provider<Clock2> clockProvider) {
        this.getSelectedDeliveryMethodUseCaseProvider = getSelectedDeliveryMethodUseCaseProvider;
        this.entitySelectorProvider = entitySelectorProvider;
        this.lanviToPolicyProvider = lanviToPolicyProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Unlike the no-dependency factories, each create() call returns a distinct factory bound to
     * the given providers.
     */
    public static DeliveryMethodViewMapperFactory create(final Provider<GetSelectedDeliveryMethodUseCase> getSelectedDeliveryMethodUseCaseProvider, final Provider<DeliveryMethodEntitySelector> entitySelectorProvider, final Provider<LanviToPolicy> lanviToPolicyProvider, final Provider<Clock2> clockProvider) {
        return new DeliveryMethodViewMapperFactory(getSelectedDeliveryMethodUseCaseProvider, entitySelectorProvider, lanviToPolicyProvider, clockProvider);
    }

    /**
     * Lets a caller that already holds the four dependencies build the mapper without providers;
     * the arguments go to the mapper's constructor in the same order.
     */
    public static DeliveryMethodViewMapper newInstance(final GetSelectedDeliveryMethodUseCase dependency, final DeliveryMethodEntitySelector entitySelector, final LanviToPolicy lanviToPolicy, final Clock2 clock) {
        return new DeliveryMethodViewMapper(dependency, entitySelector, lanviToPolicy, clock);
    }

    @Override
    public DeliveryMethodViewMapper get() {
        // The providers are called left to right, so if one throws, the ones after it are not
        // called and no mapper is built.
        return newInstance(this.getSelectedDeliveryMethodUseCaseProvider.get(), this.entitySelectorProvider.get(), this.lanviToPolicyProvider.get(), this.clockProvider.get());
    }
}
