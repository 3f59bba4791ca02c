package app.injection.delivery;

import app.injection.delivery.MerchantLocationSource;
import provider.Provider2;
import factory.Factory;

/**
 * Builds GetInitialSelectedDeliveryMethod from a MerchantLocationSource. DeliveryMethodListFactory
 * depends on this result.
 */
public final class GatewayFactory implements Factory<GetInitialSelectedDeliveryMethod> {
    private final Provider2<MerchantLocationSource> gatewayProvider;

    public GatewayFactory(Provider2<MerchantLocationSource> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    public static GatewayFactory create(Provider2<MerchantLocationSource> gatewayProvider) {
        return new GatewayFactory(gatewayProvider);
    }

    public static GetInitialSelectedDeliveryMethod newInstance(MerchantLocationSource gatewayProvider) {
        return new GetInitialSelectedDeliveryMethod(gatewayProvider);
    }

    @Override
    public GetInitialSelectedDeliveryMethod get() {
        // A MerchantLocationSource is obtained per call, so each use case gets whatever instance
        // the provider hands out.
        return newInstance(gatewayProvider.get());
    }
}
