/*
 * Dagger factory for InitialDeliveryMethodSelector, which combines a
 * GetInitialSelectedDeliveryMethod use case with an OrderMapper typed to DeliveryMethodEntity.
 * Both providers are held from create() and resolved anew in each get(), so each call returns a
 * separate selector.
 */
package app.injection.delivery;

import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity;
import app.mapper.OrderMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeliveryMethodListFactory implements Factory<InitialDeliveryMethodSelector> {
    private final Provider<GetInitialSelectedDeliveryMethod> sourceProvider;
    private final Provider<OrderMapper<DeliveryMethodEntity>> deliveryMethodsProvider;

    public DeliveryMethodListFactory(Provider<GetInitialSelectedDeliveryMethod> sourceProvider, Provider<OrderMapper<DeliveryMethodEntity>> deliveryMethodsProvider) {
        this.sourceProvider = sourceProvider;
        this.deliveryMethodsProvider = deliveryMethodsProvider;
    }

    public static DeliveryMethodListFactory create(Provider<GetInitialSelectedDeliveryMethod> sourceProvider, Provider<OrderMapper<DeliveryMethodEntity>> deliveryMethodsProvider) {
        return new DeliveryMethodListFactory(sourceProvider, deliveryMethodsProvider);
    }

    /**
     * The use case is passed first and the mapper second, in step with the
     * InitialDeliveryMethodSelector constructor. Swapping them would not compile, since the types
     * differ.
     */
    public static InitialDeliveryMethodSelector newInstance(GetInitialSelectedDeliveryMethod sourceProvider, OrderMapper<DeliveryMethodEntity> deliveryMethodsProvider) {
        return new InitialDeliveryMethodSelector(sourceProvider, deliveryMethodsProvider);
    }

    @Override
    public InitialDeliveryMethodSelector get() {
        return newInstance(sourceProvider.get(), deliveryMethodsProvider.get());
    }
}
