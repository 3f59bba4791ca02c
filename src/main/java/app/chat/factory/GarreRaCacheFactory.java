package app.chat.factory;

import br.com.miretec.chat.data.cache.GarreRaDialogCache;
import inject.Provider2;
import app.logging.Factory;

/**
 * Builds SaveGarreRaDialogIdUseCase over the same GarreRaDialogCache type that
 * GarreRaDialogPolicy also consumes.
 */
public final class GarreRaCacheFactory implements Factory<SaveGarreRaDialogIdUseCase> {
    private final Provider2<GarreRaDialogCache> provider;

    public GarreRaCacheFactory(Provider2<GarreRaDialogCache> provider) {
        this.provider = provider;
    }

    public static GarreRaCacheFactory create(Provider2<GarreRaDialogCache> provider) {
        return new GarreRaCacheFactory(provider);
    }

    public static SaveGarreRaDialogIdUseCase newInstance(GarreRaDialogCache garreRaDialogCache) {
        return new SaveGarreRaDialogIdUseCase(garreRaDialogCache);
    }

    @Override
    public SaveGarreRaDialogIdUseCase get() {
        return newInstance(this.provider.get());
    }
}
