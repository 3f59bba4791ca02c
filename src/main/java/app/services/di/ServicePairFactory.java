/*
 * Builds a ClearThreeDsParameters from a ThreeDsAdditionalDataProvider and a
 * CheckoutUpdateMediator. Both providers are held from construction onward, and each get()
 * resolves both and hands them to newInstance, so every call produces a new object with no caching
 * here.
 */
package app.services.di;

import app.checkout.mediator.CheckoutUpdateMediator;
import checkout.threeds.ThreeDsAdditionalDataProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory for ClearThreeDsParameters with ThreeDsAdditionalDataProvider and CheckoutUpdateMediator dependencies.
 */
public final class ServicePairFactory implements Factory<ClearThreeDsParameters> {
    /**
     * Unlike the other payment factories in this package, the 3DS data source comes first and the
     * mediator second, following the order of the ClearThreeDsParameters constructor that
     * newInstance calls.
     */
    private final Provider<ThreeDsAdditionalDataProvider> firstProvider;
    private final Provider<CheckoutUpdateMediator> secondProvider;

    /**
     * Constructor with dependencies.
     */
    public ServicePairFactory(Provider<ThreeDsAdditionalDataProvider> provider, Provider<CheckoutUpdateMediator> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    /**
     * Creates a new instance of ServicePairFactory.
     */
    public static ServicePairFactory create(Provider<ThreeDsAdditionalDataProvider> provider, Provider<CheckoutUpdateMediator> provider2) {
        return new ServicePairFactory(provider, provider2);
    }

    /**
     * Creates a new instance of ClearThreeDsParameters.
     */
    public static ClearThreeDsParameters newInstance(ThreeDsAdditionalDataProvider threeDsAdditionalDataProvider, CheckoutUpdateMediator checkoutUpdateMediator) {
        return new ClearThreeDsParameters(threeDsAdditionalDataProvider, checkoutUpdateMediator);
    }

    @Override
    public ClearThreeDsParameters get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
