package app.injection.delivery;

import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity;
import app.mapper.OrderMapper;
import provider.Provider2;
import factory.Factory;

/**
 * Builds an InitialDeliveryMethodSelector from the GetInitialSelectedDeliveryMethod use case and a
 * DeliveryMethodEntity mapper.
 */
public final class DeliveryMethodListFactory implements Factory<InitialDeliveryMethodSelector> {
    private final Provider2<GetInitialSelectedDeliveryMethod> sourceProvider;
    private final Provider2<OrderMapper<DeliveryMethodEntity>> deliveryMethodsProvider;

    public DeliveryMethodListFactory(Provider2<GetInitialSelectedDeliveryMethod> sourceProvider, Provider2<OrderMapper<DeliveryMethodEntity>> deliveryMethodsProvider) {
        this.sourceProvider = sourceProvider;
        this.deliveryMethodsProvider = deliveryMethodsProvider;
    }

    public static DeliveryMethodListFactory create(Provider2<GetInitialSelectedDeliveryMethod> sourceProvider, Provider2<OrderMapper<DeliveryMethodEntity>> deliveryMethodsProvider) {
        return new DeliveryMethodListFactory(sourceProvider, deliveryMethodsProvider);
    }

    /**
     * The use case comes first and the mapper second, matching the selector's constructor.
     */
    public static InitialDeliveryMethodSelector newInstance(GetInitialSelectedDeliveryMethod sourceProvider, OrderMapper<DeliveryMethodEntity> deliveryMethodsProvider) {
        return new InitialDeliveryMethodSelector(sourceProvider, deliveryMethodsProvider);
    }

    @Override
    public InitialDeliveryMethodSelector get() {
        // Both providers are queried on every call. A new selector is returned each time and never
        // cached.
        return newInstance(sourceProvider.get(), deliveryMethodsProvider.get());
    }
}
