/*
 * Turns an ApptimizeRemoteService into the FeatureFlagService binding: get resolves the remote
 * service through its Provider, passes it to ApplicationModule.provideFeatureFlagService and
 * null-checks what comes back. The constructor and create only store the module and the provider,
 * so no work happens until get is called.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.apptimize.ApptimizeRemoteService;
import br.com.miretec.core.featureflag.FeatureFlagService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFeatureFlagServiceFactory implements Factory<FeatureFlagService> {
    private final ApplicationModule module;
    private final Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider;

    public ApplicationModule_ProvideFeatureFlagServiceFactory(
        ApplicationModule module, Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider) {
        this.module = module;
        this.apptimizeRemoteServiceProvider = apptimizeRemoteServiceProvider;
    }

    /**
     * Each call resolves the ApptimizeRemoteService and invokes the module again. A null
     * FeatureFlagService throws NullPointerException carrying the message below.
     */
    @Override
    public FeatureFlagService get() {
        return Preconditions.checkNotNull(
            module.provideFeatureFlagService(apptimizeRemoteServiceProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideFeatureFlagServiceFactory create(
        ApplicationModule module, Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider) {
        return new ApplicationModule_ProvideFeatureFlagServiceFactory(module, apptimizeRemoteServiceProvider);
    }

    /**
     * Direct path for callers that already hold the ApptimizeRemoteService; it skips the Provider
     * but keeps the null check.
     */
    public static FeatureFlagService proxyProvideFeatureFlagService(
        ApplicationModule instance, ApptimizeRemoteService apptimizeRemoteService) {
        return Preconditions.checkNotNull(
            instance.provideFeatureFlagService(apptimizeRemoteService),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
