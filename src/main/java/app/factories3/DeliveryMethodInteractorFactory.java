/*
 * Dagger factory that assembles a GetInitialCheckoutValues from six dependencies: a session
 * fetcher, a merchant location source, a merchant config mapper, two mappers over
 * DeliveryMethodEntity and the selected delivery method. Construction only stores the providers.
 * get() resolves each one and builds a new instance on every call. The six arguments are
 * positional in the same order in the constructor, create, newInstance and the
 * GetInitialCheckoutValues constructor, so reordering one signature means reordering all four.
 */
package app.factories3;

import app.catalog.mapper.ModelToEntityMapper;
import app.feed.factory.FetchSession;
import app.injection.delivery.MerchantLocationSource;
import app.mapper.MerchantConfigMapper2;
import app.mapper.OrderMapper;
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity;
import delivery.SelectedDeliveryMethod;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeliveryMethodInteractorFactory implements Factory<GetInitialCheckoutValues> {
    private final Provider<FetchSession> fetchSession;
    private final Provider<MerchantLocationSource> merchantLocationSource;
    private final Provider<MerchantConfigMapper2> merchantConfigMapper;
    /**
     * The two mapper providers share the DeliveryMethodEntity type argument and differ only in
     * interface, ModelToEntityMapper versus OrderMapper.
     */
    private final Provider<ModelToEntityMapper<DeliveryMethodEntity>> deliveryModelToMethodMapper;
    private final Provider<OrderMapper<DeliveryMethodEntity>> deliveryMethodModelMapper;
    private final Provider<SelectedDeliveryMethod> selectedDeliveryMethod;

    public DeliveryMethodInteractorFactory(Provider<FetchSession> fetchSessionProvider, Provider<MerchantLocationSource> merchantLocationSourceProvider, Provider<MerchantConfigMapper2> merchantConfigMapperProvider, Provider<ModelToEntityMapper<DeliveryMethodEntity>> deliveryModelToMethodMapperProvider, Provider<OrderMapper<DeliveryMethodEntity>> deliveryMethodModelMapperProvider, Provider<SelectedDeliveryMethod> selectedDeliveryMethodProvider) {
        super();
        this.fetchSession = fetchSessionProvider;
        this.merchantLocationSource = merchantLocationSourceProvider;
        this.merchantConfigMapper = merchantConfigMapperProvider;
        this.deliveryModelToMethodMapper = deliveryModelToMethodMapperProvider;
        this.deliveryMethodModelMapper = deliveryMethodModelMapperProvider;
        this.selectedDeliveryMethod = selectedDeliveryMethodProvider;
    }

    public static DeliveryMethodInteractorFactory create(Provider<FetchSession> fetchSessionProvider, Provider<MerchantLocationSource> merchantLocationSourceProvider, Provider<MerchantConfigMapper2> merchantConfigMapperProvider, Provider<ModelToEntityMapper<DeliveryMethodEntity>> deliveryModelToMethodMapperProvider, Provider<OrderMapper<DeliveryMethodEntity>> deliveryMethodModelMapperProvider, Provider<SelectedDeliveryMethod> selectedDeliveryMethodProvider) {
        return new DeliveryMethodInteractorFactory(fetchSessionProvider, merchantLocationSourceProvider, merchantConfigMapperProvider, deliveryModelToMethodMapperProvider, deliveryMethodModelMapperProvider, selectedDeliveryMethodProvider);
    }

    public static GetInitialCheckoutValues newInstance(FetchSession fetchSession, MerchantLocationSource merchantLocationSource, MerchantConfigMapper2 merchantConfigMapper, ModelToEntityMapper<DeliveryMethodEntity> deliveryModelToMethodMapper, OrderMapper<DeliveryMethodEntity> deliveryMethodModelMapper, SelectedDeliveryMethod selectedDeliveryMethod) {
        return new GetInitialCheckoutValues(fetchSession, merchantLocationSource, merchantConfigMapper, deliveryModelToMethodMapper, deliveryMethodModelMapper, selectedDeliveryMethod);
    }

    @Override
    public GetInitialCheckoutValues get() {
        // Java evaluates arguments left to right, so the providers are resolved in declaration
        // order, and all six are resolved again on each call.
        return DeliveryMethodInteractorFactory.newInstance(this.fetchSession.get(), this.merchantLocationSource.get(), this.merchantConfigMapper.get(), this.deliveryModelToMethodMapper.get(), this.deliveryMethodModelMapper.get(), this.selectedDeliveryMethod.get());
    }
}
