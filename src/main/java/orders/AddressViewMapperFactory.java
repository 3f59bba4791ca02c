/*
 * Supplies AddressViewMapper objects built around an OrderDeliveryUiMapper. The field
 * deliveryViewModelMapperProvider holds the provider. get() resolves it on each call and passes
 * the result through newInstance() into the AddressViewMapper constructor.
 */
package orders;

import orderdelivery.OrderDeliveryUiMapper;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.orders2.AddressViewMapper;

public final class AddressViewMapperFactory implements Factory<AddressViewMapper> {

    private final Provider<OrderDeliveryUiMapper> deliveryViewModelMapperProvider;

    public AddressViewMapperFactory(Provider<OrderDeliveryUiMapper> deliveryViewModelMapperProvider) {
        this.deliveryViewModelMapperProvider = deliveryViewModelMapperProvider;
    }

    @Override
    public AddressViewMapper get() {
        // Every call creates a new AddressViewMapper. Whether the OrderDeliveryUiMapper is shared
        // depends on the provider's binding.
        return newInstance(deliveryViewModelMapperProvider.get());
    }

    public static AddressViewMapperFactory create(Provider<OrderDeliveryUiMapper> deliveryViewModelMapperProvider) {
        return new AddressViewMapperFactory(deliveryViewModelMapperProvider);
    }

    public static AddressViewMapper newInstance(OrderDeliveryUiMapper deliveryViewModelMapper) {
        return new AddressViewMapper(deliveryViewModelMapper);
    }
}
