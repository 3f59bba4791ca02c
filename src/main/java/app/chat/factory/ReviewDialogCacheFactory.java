/*
 * Produces ReviewDialogState objects, each constructed with a GarreRaDialogCache obtained from the
 * provider when get() runs.
 */
package app.chat.factory;

import br.com.miretec.chat.data.cache.GarreRaDialogCache;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReviewDialogCacheFactory implements Factory<ReviewDialogState> {
    /**
     * The cache source; it is resolved anew on each get(), so whether the cache is shared between
     * states is up to the provider's binding.
     */
    private final Provider<GarreRaDialogCache> cacheProvider;

    public ReviewDialogCacheFactory(Provider<GarreRaDialogCache> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public static ReviewDialogCacheFactory create(Provider<GarreRaDialogCache> cacheProvider) {
        return new ReviewDialogCacheFactory(cacheProvider);
    }

    public static ReviewDialogState newInstance(GarreRaDialogCache garreRaDialogCache) {
        return new ReviewDialogState(garreRaDialogCache);
    }

    @Override
    public ReviewDialogState get() {
        return newInstance(cacheProvider.get());
    }
}
