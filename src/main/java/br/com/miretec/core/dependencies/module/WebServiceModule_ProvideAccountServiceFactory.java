/*
 * Supplies an AccountService to the injection graph by calling the module's account provides
 * method, which takes no arguments. get() calls the module on every invocation and rejects a null
 * result. create() and the static proxy give factory construction and a direct call.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.webservice.service.account.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideAccountServiceFactory
        implements Factory<AccountService> {

    private final WebServiceModule module;

    public WebServiceModule_ProvideAccountServiceFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public AccountService get() {
        // Nothing is cached, so each call re-invokes the module; a null return throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAccountService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvideAccountServiceFactory create(
            WebServiceModule module) {
        return new WebServiceModule_ProvideAccountServiceFactory(module);
    }

    /**
     * Calls the module directly with the same non-null rule.
     */
    public static AccountService proxyProvideAccountService(WebServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAccountService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
