/*
 * Dagger factory that creates a new DeliveryMethodInputDataMapperImpl on every get(), reading the
 * FlavorConfig from the stored provider at that moment. newInstance builds one directly from a
 * config already in hand, and create only wraps the constructor, with no caching.
 */
package app.deliverymethods.presentation;

import config.flavor.FlavorConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHolderFactory implements Factory<DeliveryMethodInputDataMapperImpl> {
    private final Provider<FlavorConfig> provider;

    public ContextHolderFactory(Provider<FlavorConfig> provider) {
        this.provider = provider;
    }

    public static ContextHolderFactory create(Provider<FlavorConfig> provider) {
        return new ContextHolderFactory(provider);
    }

    public static DeliveryMethodInputDataMapperImpl newInstance(FlavorConfig flavorConfig) {
        return new DeliveryMethodInputDataMapperImpl(flavorConfig);
    }

    @Override // javax.inject.Provider
    public DeliveryMethodInputDataMapperImpl get() {
        return newInstance(this.provider.get());
    }
}
