/*
 * Supplies a FilterService by calling the module's filter provides method, which takes no inputs,
 * on every get(). Null results are rejected. The static create() and proxy methods give a
 * factory-building entry and a direct call with a module instance.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.webservice.service.filter.FilterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideFilterServiceFactory
        implements Factory<FilterService> {

    private final WebServiceModule module;

    public WebServiceModule_ProvideFilterServiceFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public FilterService get() {
        // Every call goes back to the module; a null becomes a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                module.provideFilterService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvideFilterServiceFactory create(
            WebServiceModule module) {
        return new WebServiceModule_ProvideFilterServiceFactory(module);
    }

    /**
     * Same rule as get(), applied to the module passed in.
     */
    public static FilterService proxyProvideFilterService(WebServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.provideFilterService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
