/*
 * Supplies a new RestaurantDeliveryInfoMapper on each get() by resolving a
 * DeliveryMethodEntityToModelMapper provider and a DeliveryFeeInfoMapper provider and passing both
 * to newInstance. The constructor and create only store the providers.
 */
package app.catalog.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BuilderFactory implements Factory<RestaurantDeliveryInfoMapper> {

    private final Provider<DeliveryMethodEntityToModelMapper> firstProvider;

    private final Provider<DeliveryFeeInfoMapper> secondProvider;

    public BuilderFactory(Provider<DeliveryMethodEntityToModelMapper> provider, Provider<DeliveryFeeInfoMapper> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static BuilderFactory create(Provider<DeliveryMethodEntityToModelMapper> provider, Provider<DeliveryFeeInfoMapper> provider2) {
        return new BuilderFactory(provider, provider2);
    }

    public static RestaurantDeliveryInfoMapper newInstance(DeliveryMethodEntityToModelMapper deliveryMethodEntityToModelMapper, DeliveryFeeInfoMapper deliveryFeeInfoMapper) {
        return new RestaurantDeliveryInfoMapper(deliveryMethodEntityToModelMapper, deliveryFeeInfoMapper);
    }

    @Override
    public RestaurantDeliveryInfoMapper get() {
        // Both providers are queried on every call and nothing is cached, so two calls give two
        // distinct mappers even when the providers return shared dependencies.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
