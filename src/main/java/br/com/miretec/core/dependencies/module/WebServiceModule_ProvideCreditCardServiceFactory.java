/*
 * Produces the PaymentService binding through the module's credit-card provides method, which
 * takes no arguments and returns PaymentService. get() calls it on every request and refuses null.
 * create() and the static proxy cover factory creation and a direct call.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.webservice.service.payment.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideCreditCardServiceFactory
        implements Factory<PaymentService> {

    private final WebServiceModule module;

    public WebServiceModule_ProvideCreditCardServiceFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public PaymentService get() {
        // Each call reaches the module again; a null result becomes a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                module.provideCreditCardService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvideCreditCardServiceFactory create(
            WebServiceModule module) {
        return new WebServiceModule_ProvideCreditCardServiceFactory(module);
    }

    /**
     * Direct call on the given module, enforcing the same non-null result.
     */
    public static PaymentService proxyProvideCreditCardService(WebServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.provideCreditCardService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
