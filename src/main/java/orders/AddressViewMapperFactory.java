package orders;

import orderdelivery.OrderDeliveryUiMapper;
import y63.a_2;
import z53.e_2;
import app.orders2.AddressViewMapper;

/**
 * Factory for AddressViewMapper, which is built on an OrderDeliveryUiMapper.
 */
public final class AddressViewMapperFactory implements e_2<AddressViewMapper> {

    private final a_2<OrderDeliveryUiMapper> deliveryViewModelMapperProvider;

    public AddressViewMapperFactory(a_2<OrderDeliveryUiMapper> deliveryViewModelMapperProvider) {
        this.deliveryViewModelMapperProvider = deliveryViewModelMapperProvider;
    }

    @Override
    public AddressViewMapper get() {
        // The field name speaks of a view-model mapper, but the type is OrderDeliveryUiMapper; it
        // is resolved on every call.
        return newInstance(deliveryViewModelMapperProvider.get());
    }

    /**
     * Each call returns a separate factory bound to the given provider.
     */
    public static AddressViewMapperFactory create(a_2<OrderDeliveryUiMapper> deliveryViewModelMapperProvider) {
        return new AddressViewMapperFactory(deliveryViewModelMapperProvider);
    }

    public static AddressViewMapper newInstance(OrderDeliveryUiMapper deliveryViewModelMapper) {
        return new AddressViewMapper(deliveryViewModelMapper);
    }
}
