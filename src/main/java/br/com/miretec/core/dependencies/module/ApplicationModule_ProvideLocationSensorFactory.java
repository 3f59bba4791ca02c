/*
 * Assembles a LocationSensor from two inputs, the Application and AppExecutors. Each comes from
 * its own Provider and both are handed to ApplicationModule.provideLocationSensor. The factory
 * stores the module and both providers at construction, then does all resolution inside get,
 * followed by a null check on the module's result.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.location.LocationSensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationSensorFactory implements Factory<LocationSensor> {
    private final ApplicationModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<AppExecutors> appExecutorsProvider;

    public ApplicationModule_ProvideLocationSensorFactory(
        ApplicationModule module,
        Provider<Application> applicationProvider,
        Provider<AppExecutors> appExecutorsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    /**
     * Java evaluates arguments left to right, so the Application is resolved before AppExecutors.
     * If either Provider throws, the module method is never reached.
     */
    @Override
    public LocationSensor get() {
        return Preconditions.checkNotNull(
            module.provideLocationSensor(applicationProvider.get(), appExecutorsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideLocationSensorFactory create(
        ApplicationModule module,
        Provider<Application> applicationProvider,
        Provider<AppExecutors> appExecutorsProvider) {
        return new ApplicationModule_ProvideLocationSensorFactory(module, applicationProvider, appExecutorsProvider);
    }

    /**
     * For callers that already hold both dependencies; the argument order matches
     * provideLocationSensor.
     */
    public static LocationSensor proxyProvideLocationSensor(
        ApplicationModule instance, Application application, AppExecutors appExecutors) {
        return Preconditions.checkNotNull(
            instance.provideLocationSensor(application, appExecutors),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
