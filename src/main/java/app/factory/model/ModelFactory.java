package app.factory.model;

import app.voucher.VoucherNavigator;

import injection.Provider2;

import dependency.Factory;

/**
 * Each get call returns a new handler wrapping the VoucherNavigator from the provider.
 */
public final class ModelFactory implements Factory<WellaRiaNavigationHandler> {
    private final Provider2<VoucherNavigator> sourceProvider;

    public ModelFactory(Provider2<VoucherNavigator> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public WellaRiaNavigationHandler get() {
        return newInstance(this.sourceProvider.get());
    }

    public static ModelFactory create(Provider2<VoucherNavigator> provider) {
        return new ModelFactory(provider);
    }

    public static WellaRiaNavigationHandler newInstance(VoucherNavigator voucherNavigator) {
        return new WellaRiaNavigationHandler(voucherNavigator);
    }
}
