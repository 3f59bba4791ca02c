/*
 * Supplies an AddressService by calling the module's argument-free address provides method each
 * time get() runs. A null result is refused instead of injected. create() wraps the constructor,
 * and the static proxy runs the same call on a module the caller passes in.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.webservice.service.address.AddressService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideAddressServiceFactory
        implements Factory<AddressService> {

    private final WebServiceModule module;

    public WebServiceModule_ProvideAddressServiceFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public AddressService get() {
        // Every call goes back to the module, since this class stores no result; a null raises
        // NullPointerException with this text.
        return Preconditions.checkNotNull(
                module.provideAddressService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvideAddressServiceFactory create(
            WebServiceModule module) {
        return new WebServiceModule_ProvideAddressServiceFactory(module);
    }

    /**
     * Same call and check as get(), on the given module.
     */
    public static AddressService proxyProvideAddressService(WebServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAddressService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
