/*
 * Keeps one GarreRaDialogCache provider and turns each resolved cache into a new use case.
 */
package app.chat.factory;

import br.com.miretec.chat.data.cache.GarreRaDialogCache;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds SaveGarreRaDialogIdUseCase over the same GarreRaDialogCache type that
 * GarreRaDialogPolicy also consumes.
 */
public final class GarreRaCacheFactory implements Factory<SaveGarreRaDialogIdUseCase> {
    private final Provider<GarreRaDialogCache> provider;

    public GarreRaCacheFactory(Provider<GarreRaDialogCache> provider) {
        this.provider = provider;
    }

    public static GarreRaCacheFactory create(Provider<GarreRaDialogCache> provider) {
        return new GarreRaCacheFactory(provider);
    }

    /**
     * Direct construction for callers that already hold a cache, without using the provider.
     */
    public static SaveGarreRaDialogIdUseCase newInstance(GarreRaDialogCache garreRaDialogCache) {
        return new SaveGarreRaDialogIdUseCase(garreRaDialogCache);
    }

    @Override
    public SaveGarreRaDialogIdUseCase get() {
        // The provider is asked on every call; whether that cache is the one GarreRaDialogPolicy
        // receives depends on how the provider is bound.
        return newInstance(this.provider.get());
    }
}
