/*
 * Builds the RemoteConfigService from a FirebaseRemoteConfigService and a Gson instance. Both are
 * resolved through Providers and passed to ApplicationModule.provideRemoteConfigService. The
 * FirebaseRemoteConfigService input is the output type of
 * ApplicationModule_ProvideFirebaseRemoteConfigServiceFactory. Wiring that factory in here lets
 * one get call resolve the whole chain upward from FirebaseRemoteConfig.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.firebase.FirebaseRemoteConfigService;
import br.com.miretec.core.remoteconfig.RemoteConfigService;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
    private final ApplicationModule module;
    private final Provider<FirebaseRemoteConfigService> firebaseRemoteConfigServiceProvider;
    private final Provider<Gson> gsonProvider;

    public ApplicationModule_ProvideRemoteConfigServiceFactory(
        ApplicationModule module,
        Provider<FirebaseRemoteConfigService> firebaseRemoteConfigServiceProvider,
        Provider<Gson> gsonProvider) {
        this.module = module;
        this.firebaseRemoteConfigServiceProvider = firebaseRemoteConfigServiceProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Arguments are evaluated left to right: FirebaseRemoteConfigService first, then Gson, then
     * the module call and the null check. If the first Provider fails, Gson is never requested.
     */
    @Override
    public RemoteConfigService get() {
        return Preconditions.checkNotNull(
            module.provideRemoteConfigService(firebaseRemoteConfigServiceProvider.get(), gsonProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideRemoteConfigServiceFactory create(
        ApplicationModule module,
        Provider<FirebaseRemoteConfigService> firebaseRemoteConfigServiceProvider,
        Provider<Gson> gsonProvider) {
        return new ApplicationModule_ProvideRemoteConfigServiceFactory(
            module, firebaseRemoteConfigServiceProvider, gsonProvider);
    }

    /**
     * Direct variant that takes both resolved dependencies in the module method's order.
     */
    public static RemoteConfigService proxyProvideRemoteConfigService(
        ApplicationModule instance, FirebaseRemoteConfigService firebaseRemoteConfigService, Gson gson) {
        return Preconditions.checkNotNull(
            instance.provideRemoteConfigService(firebaseRemoteConfigService, gson),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
