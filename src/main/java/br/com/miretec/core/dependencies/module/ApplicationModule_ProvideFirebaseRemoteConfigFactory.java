/*
 * Exposes ApplicationModule.provideFirebaseRemoteConfig as a Factory. That module method takes no
 * arguments, so the factory holds only the module and has no Provider to query.
 */
package br.com.miretec.core.dependencies.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideFirebaseRemoteConfigFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * Calls the module on every request and throws NullPointerException if it returns null, so
     * this path never hands out a null FirebaseRemoteConfig.
     */
    @Override
    public FirebaseRemoteConfig get() {
        return Preconditions.checkNotNull(
            module.provideFirebaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideFirebaseRemoteConfigFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideFirebaseRemoteConfigFactory(module);
    }

    public static FirebaseRemoteConfig proxyProvideFirebaseRemoteConfig(ApplicationModule instance) {
        return Preconditions.checkNotNull(
            instance.provideFirebaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
