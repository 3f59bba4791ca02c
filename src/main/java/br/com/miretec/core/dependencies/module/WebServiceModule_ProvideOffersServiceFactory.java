/*
 * Supplies an OffersService to the injection graph by calling the module's offers provides method,
 * which has no parameters. get() makes that call each time and refuses null. create() wraps the
 * constructor, and the static proxy invokes the module method directly.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.webservice.service.offers.OffersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideOffersServiceFactory
        implements Factory<OffersService> {

    private final WebServiceModule module;

    public WebServiceModule_ProvideOffersServiceFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public OffersService get() {
        // Nothing is stored between calls; a null return from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideOffersService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvideOffersServiceFactory create(
            WebServiceModule module) {
        return new WebServiceModule_ProvideOffersServiceFactory(module);
    }

    /**
     * Calls the given module directly, under the same non-null requirement.
     */
    public static OffersService proxyProvideOffersService(WebServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.provideOffersService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
