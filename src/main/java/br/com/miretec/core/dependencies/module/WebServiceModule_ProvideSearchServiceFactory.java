/*
 * Supplies a SearchService by calling the module's argument-free search provides method each time
 * get() runs. A null result fails the call instead of being injected. create() wraps the
 * constructor, and the static proxy makes the same call on a given module.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.webservice.service.search.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideSearchServiceFactory
        implements Factory<SearchService> {

    private final WebServiceModule module;

    public WebServiceModule_ProvideSearchServiceFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public SearchService get() {
        // The module is invoked anew on each call; null from it becomes a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideSearchService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvideSearchServiceFactory create(
            WebServiceModule module) {
        return new WebServiceModule_ProvideSearchServiceFactory(module);
    }

    /**
     * Mirrors get() for an explicit module instance, with the identical check.
     */
    public static SearchService proxyProvideSearchService(WebServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSearchService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
