/*
 * Supplies the identification service to the injection graph by calling the module's matching
 * provides method, which needs no inputs. get() performs that call every time and rejects null.
 * The static create() builds the factory, and the static proxy invokes the module method directly
 * for a caller holding a module instance.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.webservice.service.identification.BrazeIdentificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideBrazeIdentificationServiceFactory
        implements Factory<BrazeIdentificationService> {

    private final WebServiceModule module;

    public WebServiceModule_ProvideBrazeIdentificationServiceFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public BrazeIdentificationService get() {
        // No caching happens here, so repeated get() calls reach the module each time; a null
        // result raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideBrazeIdentificationService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvideBrazeIdentificationServiceFactory create(
            WebServiceModule module) {
        return new WebServiceModule_ProvideBrazeIdentificationServiceFactory(module);
    }

    public static BrazeIdentificationService proxyProvideBrazeIdentificationService(
            WebServiceModule instance) {
        // Mirrors get() for an explicit module instance, with the same null check.
        return Preconditions.checkNotNull(
                instance.provideBrazeIdentificationService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
