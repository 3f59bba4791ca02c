/*
 * Produces the DirectionsApiProvider binding from the Application: get resolves the Application
 * through its Provider, calls ApplicationModule.provideGoogleDirectionsApiProvider and refuses a
 * null result. The returned type is what ApplicationModule_ProvideDirectionsServiceFactory takes
 * in, so this factory can feed that one.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;

import br.com.miretec.directions.service.directions.provider.DirectionsApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGoogleDirectionsApiProviderFactory
    implements Factory<DirectionsApiProvider> {
    private final ApplicationModule module;
    private final Provider<Application> applicationProvider;

    public ApplicationModule_ProvideGoogleDirectionsApiProviderFactory(
        ApplicationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * On each call the Application is resolved first, then the module method runs, then the null
     * check; nothing is kept between calls.
     */
    @Override
    public DirectionsApiProvider get() {
        return Preconditions.checkNotNull(
            module.provideGoogleDirectionsApiProvider(applicationProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideGoogleDirectionsApiProviderFactory create(
        ApplicationModule module, Provider<Application> applicationProvider) {
        return new ApplicationModule_ProvideGoogleDirectionsApiProviderFactory(module, applicationProvider);
    }

    /**
     * Skips the Provider for a caller that already holds the Application and keeps the same null
     * check.
     */
    public static DirectionsApiProvider proxyProvideGoogleDirectionsApiProvider(
        ApplicationModule instance, Application application) {
        return Preconditions.checkNotNull(
            instance.provideGoogleDirectionsApiProvider(application),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
