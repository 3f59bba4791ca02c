/*
 * Holds four providers and, through get() and newInstance(), passes one value from each to the
 * MellaRaDefaultRepository constructor in the order cache, gateway, approved-patches store,
 * patch-flag store. create() forwards its arguments unchanged to the constructor.
 */
package app.order3;

import mellara.cache.MellaRaCache;
import mellara.cache.PatchOrderGateway;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.cache4.ApprovedPatchesStore;
import app.cache4.PatchFlagStore;

/**
 * Builds a new MellaRaDefaultRepository on every get(), taking each store from its provider.
 */
public final class OrderDetailsFactory implements Factory<MellaRaDefaultRepository> {
    /**
     * Names don't match types: refundProvider supplies the ApprovedPatchesStore and
     * deliveryProvider supplies the PatchFlagStore.
     */
    private final Provider<ApprovedPatchesStore> refundProvider;
    private final Provider<PatchFlagStore> deliveryProvider;
    private final Provider<MellaRaCache> cacheProvider;
    /**
     * storeProvider supplies the PatchOrderGateway, not a store type.
     */
    private final Provider<PatchOrderGateway> storeProvider;

    /**
     * The argument order here is cache, gateway, approved patches, flags; it differs from the
     * field declaration order but matches newInstance.
     */
    public OrderDetailsFactory(final Provider<MellaRaCache> cacheProvider, final Provider<PatchOrderGateway> storeProvider, final Provider<ApprovedPatchesStore> refundProvider, final Provider<PatchFlagStore> deliveryProvider) {
        this.cacheProvider = cacheProvider;
        this.storeProvider = storeProvider;
        this.refundProvider = refundProvider;
        this.deliveryProvider = deliveryProvider;
    }

    public static OrderDetailsFactory create(final Provider<MellaRaCache> cacheProvider, final Provider<PatchOrderGateway> storeProvider, final Provider<ApprovedPatchesStore> refundProvider, final Provider<PatchFlagStore> deliveryProvider) {
        return new OrderDetailsFactory(cacheProvider, storeProvider, refundProvider, deliveryProvider);
    }

    public static MellaRaDefaultRepository newInstance(final MellaRaCache mellaRaCache, final PatchOrderGateway patchOrderGateway, final ApprovedPatchesStore approvedPatchesStore, final PatchFlagStore patchFlagStore) {
        return new MellaRaDefaultRepository(mellaRaCache, patchOrderGateway, approvedPatchesStore, patchFlagStore);
    }

    @Override
    public MellaRaDefaultRepository get() {
        // Providers are called in constructor-argument order, once each per get().
        return newInstance(this.cacheProvider.get(), this.storeProvider.get(), this.refundProvider.get(), this.deliveryProvider.get());
    }
}
