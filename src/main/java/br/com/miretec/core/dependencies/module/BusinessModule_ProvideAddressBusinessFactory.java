/*
 * Binds the AddressBusiness type from the concrete AppAddressBusiness: get resolves
 * AppAddressBusiness through its Provider and passes it to BusinessModule.provideAddressBusiness.
 * The module's result is returned as AddressBusiness after a null check. Code that injects
 * AddressBusiness therefore receives whatever the module returns when given the concrete instance.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.address.business.AddressBusiness;
import br.com.miretec.address.business.AppAddressBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideAddressBusinessFactory implements Factory<AddressBusiness> {
    private final BusinessModule module;
    private final Provider<AppAddressBusiness> appAddressBusinessProvider;

    public BusinessModule_ProvideAddressBusinessFactory(
        BusinessModule module, Provider<AppAddressBusiness> appAddressBusinessProvider) {
        this.module = module;
        this.appAddressBusinessProvider = appAddressBusinessProvider;
    }

    /**
     * The concrete AppAddressBusiness is resolved again on each call and then passed to the
     * module. A null return throws NullPointerException.
     */
    @Override
    public AddressBusiness get() {
        return Preconditions.checkNotNull(
            module.provideAddressBusiness(appAddressBusinessProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BusinessModule_ProvideAddressBusinessFactory create(
        BusinessModule module, Provider<AppAddressBusiness> appAddressBusinessProvider) {
        return new BusinessModule_ProvideAddressBusinessFactory(module, appAddressBusinessProvider);
    }

    public static AddressBusiness proxyProvideAddressBusiness(
        BusinessModule instance, AppAddressBusiness appAddressBusiness) {
        return Preconditions.checkNotNull(
            instance.provideAddressBusiness(appAddressBusiness),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
