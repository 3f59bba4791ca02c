/*
 * Supplies an OrderService by invoking the module's argument-free order provides method on every
 * get(). A null result is not injected but fails the call. The static create() builds the factory,
 * and the static proxy performs the module call directly.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.webservice.service.order.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideOrderServiceFactory
        implements Factory<OrderService> {

    private final WebServiceModule module;

    public WebServiceModule_ProvideOrderServiceFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public OrderService get() {
        // Each call reaches the module afresh; null turns into a NullPointerException with this
        // text.
        return Preconditions.checkNotNull(
                module.provideOrderService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvideOrderServiceFactory create(
            WebServiceModule module) {
        return new WebServiceModule_ProvideOrderServiceFactory(module);
    }

    /**
     * Same call and null check as get(), on the instance passed in.
     */
    public static OrderService proxyProvideOrderService(WebServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.provideOrderService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
