/*
 * Binds AuthenticationBusiness from the concrete AppAuthenticationBusiness: get resolves the
 * concrete class through its Provider, passes it to BusinessModule.provideAuthenticateBusiness and
 * null-checks the returned AuthenticationBusiness. The constructor and create only store
 * references. Any failure to build AppAuthenticationBusiness therefore surfaces on the first get,
 * not when the factory is made.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.authentication.business.AppAuthenticationBusiness;
import br.com.miretec.authentication.business.AuthenticationBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideAuthenticateBusinessFactory
    implements Factory<AuthenticationBusiness> {
    private final BusinessModule module;
    private final Provider<AppAuthenticationBusiness> appAuthenticateBusinessProvider;

    public BusinessModule_ProvideAuthenticateBusinessFactory(
        BusinessModule module, Provider<AppAuthenticationBusiness> appAuthenticateBusinessProvider) {
        this.module = module;
        this.appAuthenticateBusinessProvider = appAuthenticateBusinessProvider;
    }

    /**
     * Each call repeats the Provider lookup and the module call. Whether the same
     * AuthenticationBusiness comes back depends on scoping outside this class.
     */
    @Override
    public AuthenticationBusiness get() {
        return Preconditions.checkNotNull(
            module.provideAuthenticateBusiness(appAuthenticateBusinessProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BusinessModule_ProvideAuthenticateBusinessFactory create(
        BusinessModule module, Provider<AppAuthenticationBusiness> appAuthenticateBusinessProvider) {
        return new BusinessModule_ProvideAuthenticateBusinessFactory(module, appAuthenticateBusinessProvider);
    }

    /**
     * Makes the same module call and null check for an AppAuthenticationBusiness the caller
     * already holds.
     */
    public static AuthenticationBusiness proxyProvideAuthenticateBusiness(
        BusinessModule instance, AppAuthenticationBusiness appAuthenticateBusiness) {
        return Preconditions.checkNotNull(
            instance.provideAuthenticateBusiness(appAuthenticateBusiness),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
