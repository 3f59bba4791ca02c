/*
 * Supplies the Android LocationManager by resolving the Application and passing it to
 * ApplicationModule.provideLocationManager, then null-checking the result. A null return throws
 * NullPointerException here, at injection time, rather than later at the first use of the missing
 * service.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
    private final ApplicationModule module;
    private final Provider<Application> applicationProvider;

    public ApplicationModule_ProvideLocationManagerFactory(ApplicationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Fetches the Application and calls the module on every invocation; this class keeps no
     * result.
     */
    @Override
    public LocationManager get() {
        return Preconditions.checkNotNull(
            module.provideLocationManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideLocationManagerFactory create(
        ApplicationModule module, Provider<Application> applicationProvider) {
        return new ApplicationModule_ProvideLocationManagerFactory(module, applicationProvider);
    }

    /**
     * Makes the same call with an Application supplied directly.
     */
    public static LocationManager proxyProvideLocationManager(ApplicationModule instance, Application application) {
        return Preconditions.checkNotNull(
            instance.provideLocationManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
