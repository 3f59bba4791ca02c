package app.injection.delivery;

import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity;
import app.mapper.OrderMapper;
import delivery.schedule.mapping.DeliveryMethodsSource;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds SelectedDeliveryMethodProvider from the same two kinds of input as the initial selector,
 * a delivery-methods source and a DeliveryMethodEntity mapper.
 */
public final class DeliveryMethodFactory implements Factory<SelectedDeliveryMethodProvider> {
    private final Provider<DeliveryMethodsSource> gatewayProvider;
    private final Provider<OrderMapper<DeliveryMethodEntity>> deliveryMethodsProvider;

    public DeliveryMethodFactory(Provider<DeliveryMethodsSource> gatewayProvider, Provider<OrderMapper<DeliveryMethodEntity>> deliveryMethodsProvider) {
        this.gatewayProvider = gatewayProvider;
        this.deliveryMethodsProvider = deliveryMethodsProvider;
    }

    public static DeliveryMethodFactory create(Provider<DeliveryMethodsSource> gatewayProvider, Provider<OrderMapper<DeliveryMethodEntity>> deliveryMethodsProvider) {
        return new DeliveryMethodFactory(gatewayProvider, deliveryMethodsProvider);
    }

    /**
     * The delivery-methods source comes first and the mapper second. Keep this in step with the
     * SelectedDeliveryMethodProvider constructor.
     */
    public static SelectedDeliveryMethodProvider newInstance(DeliveryMethodsSource gatewayProvider, OrderMapper<DeliveryMethodEntity> deliveryMethodsProvider) {
        return new SelectedDeliveryMethodProvider(gatewayProvider, deliveryMethodsProvider);
    }

    @Override
    public SelectedDeliveryMethodProvider get() {
        // Each call resolves both providers and creates a new provider object.
        return newInstance(gatewayProvider.get(), deliveryMethodsProvider.get());
    }
}
