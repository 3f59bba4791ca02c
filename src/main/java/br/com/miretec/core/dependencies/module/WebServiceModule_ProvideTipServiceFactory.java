/*
 * Supplies a TipService by calling the module's tip provides method, which takes no arguments, on
 * every get(). Null results are rejected. The static create() and proxy methods cover factory
 * creation and a direct call on a module instance.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.webservice.service.tip.TipService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideTipServiceFactory
        implements Factory<TipService> {

    private final WebServiceModule module;

    public WebServiceModule_ProvideTipServiceFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public TipService get() {
        // This class stores no result, so each call re-invokes the module; a null throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideTipService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvideTipServiceFactory create(
            WebServiceModule module) {
        return new WebServiceModule_ProvideTipServiceFactory(module);
    }

    /**
     * Same module call and non-null rule as get().
     */
    public static TipService proxyProvideTipService(WebServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.provideTipService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
