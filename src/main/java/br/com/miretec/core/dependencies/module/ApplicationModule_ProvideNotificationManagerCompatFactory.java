/*
 * Provides the support library's NotificationManagerCompat by passing the Application, taken from
 * its Provider, to ApplicationModule.provideNotificationManagerCompat. Preconditions.checkNotNull
 * stops a null from the module by throwing NullPointerException with the message shown.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;
import android.support.v4.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationManagerCompatFactory
    implements Factory<NotificationManagerCompat> {
    private final ApplicationModule module;
    private final Provider<Application> applicationProvider;

    public ApplicationModule_ProvideNotificationManagerCompatFactory(
        ApplicationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Resolves the Application and calls the module each time, so any single shared instance must
     * come from scoping applied outside this factory.
     */
    @Override
    public NotificationManagerCompat get() {
        return Preconditions.checkNotNull(
            module.provideNotificationManagerCompat(applicationProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideNotificationManagerCompatFactory create(
        ApplicationModule module, Provider<Application> applicationProvider) {
        return new ApplicationModule_ProvideNotificationManagerCompatFactory(module, applicationProvider);
    }

    /**
     * Makes the same module call and null check, fed an Application the caller already has.
     */
    public static NotificationManagerCompat proxyProvideNotificationManagerCompat(
        ApplicationModule instance, Application application) {
        return Preconditions.checkNotNull(
            instance.provideNotificationManagerCompat(application),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
