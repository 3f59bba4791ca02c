/*
 * Supplies DebugConfig to the Dagger graph: get resolves the Application from its Provider, passes
 * it to ApplicationModule.provideDebugConfig and null-checks the result. create builds the factory
 * from a module and a provider. proxyProvideDebugConfig makes the same module call for a caller
 * that already holds the Application.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;

import br.com.miretec.debug.DebugConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDebugConfigFactory implements Factory<DebugConfig> {
    private final ApplicationModule module;
    private final Provider<Application> applicationProvider;

    public ApplicationModule_ProvideDebugConfigFactory(ApplicationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Nothing is cached here: every call fetches the Application again and re-runs the module
     * method, so any reuse depends on how the Provider and the binding are scoped.
     */
    @Override
    public DebugConfig get() {
        return Preconditions.checkNotNull(
            module.provideDebugConfig(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideDebugConfigFactory create(
        ApplicationModule module, Provider<Application> applicationProvider) {
        return new ApplicationModule_ProvideDebugConfigFactory(module, applicationProvider);
    }

    public static DebugConfig proxyProvideDebugConfig(ApplicationModule instance, Application application) {
        return Preconditions.checkNotNull(
            instance.provideDebugConfig(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
