/*
 * Supplies a DiscoveryService by calling the module's argument-free discovery provides method
 * whenever get() runs. The result must be non-null, or the call fails. create() builds the factory
 * from a module, and the static proxy performs the module call directly.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.webservice.service.discovery.DiscoveryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideDiscoveryServiceFactory
        implements Factory<DiscoveryService> {

    private final WebServiceModule module;

    public WebServiceModule_ProvideDiscoveryServiceFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public DiscoveryService get() {
        // This class keeps no result, so every call re-invokes the module; a null return throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideDiscoveryService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvideDiscoveryServiceFactory create(
            WebServiceModule module) {
        return new WebServiceModule_ProvideDiscoveryServiceFactory(module);
    }

    /**
     * Same module call and null check as get(), on an explicit instance.
     */
    public static DiscoveryService proxyProvideDiscoveryService(WebServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.provideDiscoveryService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
