/*
 * Wraps a FirebaseRemoteConfig into a FirebaseRemoteConfigService: get fetches the config from its
 * Provider, passes it to ApplicationModule.provideFirebaseRemoteConfigService and null-checks the
 * result. Its input type matches the output of
 * ApplicationModule_ProvideFirebaseRemoteConfigFactory, and its output type is what
 * ApplicationModule_ProvideRemoteConfigServiceFactory consumes. These factories can therefore form
 * the chain FirebaseRemoteConfig, then FirebaseRemoteConfigService, then RemoteConfigService.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.firebase.FirebaseRemoteConfigService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseRemoteConfigServiceFactory
    implements Factory<FirebaseRemoteConfigService> {
    private final ApplicationModule module;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    public ApplicationModule_ProvideFirebaseRemoteConfigServiceFactory(
        ApplicationModule module, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.module = module;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    /**
     * The FirebaseRemoteConfig is requested again on each call, and only then. Whether it is the
     * same instance each time depends on the binding behind the Provider.
     */
    @Override
    public FirebaseRemoteConfigService get() {
        return Preconditions.checkNotNull(
            module.provideFirebaseRemoteConfigService(firebaseRemoteConfigProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideFirebaseRemoteConfigServiceFactory create(
        ApplicationModule module, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        return new ApplicationModule_ProvideFirebaseRemoteConfigServiceFactory(module, firebaseRemoteConfigProvider);
    }

    public static FirebaseRemoteConfigService proxyProvideFirebaseRemoteConfigService(
        ApplicationModule instance, FirebaseRemoteConfig firebaseRemoteConfig) {
        return Preconditions.checkNotNull(
            instance.provideFirebaseRemoteConfigService(firebaseRemoteConfig),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
