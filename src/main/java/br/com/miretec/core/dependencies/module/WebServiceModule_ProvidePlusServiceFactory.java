/*
 * Supplies a PlusService by calling the module's plus provides method, which takes no arguments,
 * each time get() runs. Null is refused. create() and the static proxy provide factory
 * construction and a direct module call.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.webservice.service.plus.PlusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvidePlusServiceFactory
        implements Factory<PlusService> {

    private final WebServiceModule module;

    public WebServiceModule_ProvidePlusServiceFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public PlusService get() {
        // No caching here, so repeated calls repeat the module call; a null return throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePlusService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvidePlusServiceFactory create(
            WebServiceModule module) {
        return new WebServiceModule_ProvidePlusServiceFactory(module);
    }

    /**
     * Runs the module method on an explicit instance, with the same non-null rule.
     */
    public static PlusService proxyProvidePlusService(WebServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.providePlusService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
