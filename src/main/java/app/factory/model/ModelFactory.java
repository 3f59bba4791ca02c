/*
 * Produces a WellaRiaNavigationHandler around a VoucherNavigator. get reads the single provider
 * once per call and passes the value to newInstance, so each call returns a new handler;
 * newInstance can also be used without any provider.
 */
package app.factory.model;

import app.voucher.VoucherNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<WellaRiaNavigationHandler> {
    private final Provider<VoucherNavigator> sourceProvider;

    public ModelFactory(Provider<VoucherNavigator> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public WellaRiaNavigationHandler get() {
        return newInstance(this.sourceProvider.get());
    }

    public static ModelFactory create(Provider<VoucherNavigator> provider) {
        return new ModelFactory(provider);
    }

    public static WellaRiaNavigationHandler newInstance(VoucherNavigator voucherNavigator) {
        return new WellaRiaNavigationHandler(voucherNavigator);
    }
}
