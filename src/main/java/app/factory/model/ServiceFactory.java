/*
 * Creates VoucherNavigationHandler objects from a VoucherNavigator and a HomeNavigator. Each get
 * call draws one value from each provider, voucher navigator first, and builds a new handler from
 * them.
 */
package app.factory.model;

import app.voucher.VoucherNavigator;
import app.navigation.HomeNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<VoucherNavigationHandler> {
    private final Provider<VoucherNavigator> clientProvider;
    private final Provider<HomeNavigator> storageProvider;

    public ServiceFactory(Provider<VoucherNavigator> provider, Provider<HomeNavigator> provider2) {
        this.clientProvider = provider;
        this.storageProvider = provider2;
    }

    @Override
    public VoucherNavigationHandler get() {
        return newInstance(this.clientProvider.get(), this.storageProvider.get());
    }

    public static ServiceFactory create(Provider<VoucherNavigator> provider, Provider<HomeNavigator> provider2) {
        return new ServiceFactory(provider, provider2);
    }

    /**
     * The second parameter is named voucherStorage but receives the HomeNavigator, taken from
     * storageProvider in get.
     */
    public static VoucherNavigationHandler newInstance(VoucherNavigator voucherNavigator, HomeNavigator voucherStorage) {
        return new VoucherNavigationHandler(voucherNavigator, voucherStorage);
    }
}
