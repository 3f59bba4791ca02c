/*
 * Supplies DeviceInfo by resolving the Application through its Provider and passing it to
 * ApplicationModule.provideDeviceInfo. The result goes through Preconditions.checkNotNull, so a
 * null from the module throws NullPointerException with the message shown and is never injected.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;

import br.com.miretec.core.device.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
    private final ApplicationModule module;
    private final Provider<Application> applicationProvider;

    public ApplicationModule_ProvideDeviceInfoFactory(ApplicationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Looks up the Application on each call, not when the factory is constructed.
     */
    @Override
    public DeviceInfo get() {
        return Preconditions.checkNotNull(
            module.provideDeviceInfo(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideDeviceInfoFactory create(
        ApplicationModule module, Provider<Application> applicationProvider) {
        return new ApplicationModule_ProvideDeviceInfoFactory(module, applicationProvider);
    }

    /**
     * Makes the same module call as get but skips the Provider lookup, for callers that pass the
     * Application themselves.
     */
    public static DeviceInfo proxyProvideDeviceInfo(ApplicationModule instance, Application application) {
        return Preconditions.checkNotNull(
            instance.provideDeviceInfo(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
