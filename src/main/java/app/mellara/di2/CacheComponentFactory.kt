/*
 * Builds cache and store objects for dependency injection. Every function constructs a new
 * instance on each call and keeps no state. createCachedSource wraps whichever PatchFlagCache it
 * is given, so two stores share a cache only when the caller passes them the same instance, for
 * example one from createMemoryCache. @JvmStatic lets Java call these functions directly on the
 * class.
 */
package app.mellara.di2

import app.cache4.ApprovedPatchesStore
import app.cache4.ApprovedPatchesStoreImpl
import app.cache4.CancelDialogCache
import app.cache4.OrderCancelDialogCache
import app.cache4.OrderEventsCache2
import app.cache4.OrderEventsCacheImpl
import app.cache4.PatchDialogStore
import app.cache4.PatchFlagCache
import app.cache4.PatchFlagStore
import app.cache4.PatchFlagStoreImpl
import app.cache4.PatchItemsCache
import app.cache4.PatchSummaryCache
import app.cache4.StatusHomeDialogStore

object CacheComponentFactory {

    @JvmStatic
    fun createSnapshotStore(): ApprovedPatchesStore = ApprovedPatchesStoreImpl()

    @JvmStatic
    fun createRequestLimiter(): CancelDialogCache = OrderCancelDialogCache()

    @JvmStatic
    fun createEntryFetcher(): PatchDialogStore = StatusHomeDialogStore()

    @JvmStatic
    fun createFileCache(): OrderEventsCache2 = OrderEventsCacheImpl()

    @JvmStatic
    fun createCachedSource(cache: PatchFlagCache): PatchFlagStore =
        PatchFlagStoreImpl(cache)

    @JvmStatic
    fun createMemoryCache(): PatchFlagCache = PatchFlagCache()

    @JvmStatic
    fun createStatsTracker(): PatchSummaryCache = PatchSummaryCache()

    @JvmStatic
    fun createEvictionPolicy(): PatchItemsCache = PatchItemsCache()
}
