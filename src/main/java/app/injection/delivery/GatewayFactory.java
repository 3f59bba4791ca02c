package app.injection.delivery;

import delivery.schedule.mapping.DeliveryMethodsSource;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds GetInitialSelectedDeliveryMethod from a DeliveryMethodsSource. DeliveryMethodListFactory
 * depends on this result.
 */
public final class GatewayFactory implements Factory<GetInitialSelectedDeliveryMethod> {
    private final Provider<DeliveryMethodsSource> gatewayProvider;

    public GatewayFactory(Provider<DeliveryMethodsSource> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    public static GatewayFactory create(Provider<DeliveryMethodsSource> gatewayProvider) {
        return new GatewayFactory(gatewayProvider);
    }

    public static GetInitialSelectedDeliveryMethod newInstance(DeliveryMethodsSource gatewayProvider) {
        return new GetInitialSelectedDeliveryMethod(gatewayProvider);
    }

    @Override
    public GetInitialSelectedDeliveryMethod get() {
        // A DeliveryMethodsSource is obtained per call, so each use case gets whatever instance
        // the provider hands out.
        return newInstance(gatewayProvider.get());
    }
}
