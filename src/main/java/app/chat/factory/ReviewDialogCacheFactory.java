package app.chat.factory;

import br.com.miretec.chat.data.cache.GarreRaDialogCache;
import y63.a_2;
import z53.e_2;

/**
 * Builds ReviewDialogState from the review dialog cache; the state class wraps the cache given
 * here.
 */
public final class ReviewDialogCacheFactory implements e_2<ReviewDialogState> {
    private final a_2<GarreRaDialogCache> cacheProvider;

    public ReviewDialogCacheFactory(a_2<GarreRaDialogCache> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public static ReviewDialogCacheFactory create(a_2<GarreRaDialogCache> cacheProvider) {
        return new ReviewDialogCacheFactory(cacheProvider);
    }

    public static ReviewDialogState newInstance(GarreRaDialogCache garreRaDialogCache) {
        return new ReviewDialogState(garreRaDialogCache);
    }

    @Override
    public ReviewDialogState get() {
        // A new state object is created per call, over whichever cache the provider returns.
        return newInstance(cacheProvider.get());
    }
}
