/*
 * Caches home multi-category lists in a DataStore, keyed by a hash of the requested intentions and
 * coordinates. A read looks up that hash and maps the entry only while it is younger than the
 * refresh interval from HomeStore. A missing or stale entry gives a success with null. A write
 * adds or replaces the entry, drops stale ones and keeps the newest five. An IOException on either
 * path becomes a failure result carrying the exception's simple class name and message.
 */
package app.session2

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import app.cache.multicategory.WelveRix
import app.cache.multicategory.WelveRixRegister
import app.home.store.HomeStore
import app.home3.AppError
import app.home3.HomeMultiCategoryIntentionModel
import app.home3.HomeMultiCategoryModel
import app.welverix.WelveRixKey
import app.result2.Result2
import mappers.HomeMultiCategoryListToProtoMapper
import mappers.WelveRixProtoToModelMapper
import dispatchers.DispatcherProvider
import home.multicategories.data.HomeMultiCategoriesLocalDataSource
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.flow.first

class HomeMultiCategoriesDefaultLocalDataSource(
    private val preferences: SharedPreferences,
    private val dispatcherProvider: DispatcherProvider,
    private val dataStore: DataStore<WelveRix>,
    private val multiCategoryMapper: HomeMultiCategoryListToProtoMapper,
    private val cacheToModelMapper: WelveRixProtoToModelMapper,
    private val homeConfigService: HomeStore,

    ) : HomeMultiCategoriesLocalDataSource {
    /**
     * The interval is read from homeConfigService once, at the first freshness check, and then
     * reused. JvmName renames the delegate's generated getter so it does not clash with
     * getCacheTtl below.
     */
    @get:JvmName("lazyCacheTtl")
    private val cacheTtl by lazy { homeConfigService.getRefreshInterval() }

    private fun computeIntentionsHash(
        multiCategoryIntentions: List<HomeMultiCategoryIntentionModel>,
        latitude: Double,
        longitude: Double,
    ): Int {
        // Turning the list into a set means order and duplicates do not change the key. For
        // example, [A, B, A] and [B, A] hash alike.
        val intentions = multiCategoryIntentions.toSet()
        return WelveRixKey(intentions, latitude, longitude).hashCode()
    }

    override suspend fun getCachedMultiCategories(
        multiCategoryIntentions: List<HomeMultiCategoryIntentionModel>,
        latitude: Double,
        longitude: Double,
    ): Result2<List<HomeMultiCategoryModel>?, AppError.StorageError.ReadError> {

        return try {
            val hash = computeIntentionsHash(multiCategoryIntentions, latitude, longitude)
            // first() reads the current stored snapshot once instead of collecting the flow.
            val cache = dataStore.data.first()

            // The last let has no safe call, so a null from a missing or stale entry is still
            // wrapped in Success.
            cache.caches[hash]?.takeIf { isFresh(it.timestamp) }
                ?.let { cacheToModelMapper.mapFrom(it) }.let { Result2.Success(it) }
        } catch (e: IOException) {
            Result2.Failure(AppError.StorageError.ReadError(domain = e::class.simpleName ?: "", description = e.message ?: ""))
        }
    }

    override suspend fun saveMultiCategoriesIntoCache(
        multiCategoryIntentions: List<HomeMultiCategoryIntentionModel>,
        latitude: Double,
        longitude: Double,
        cache: List<HomeMultiCategoryModel>,
    ): Result2<Unit, AppError.StorageError.WriteError> {
        // An empty list writes nothing and reports success, so any existing entry for this key is
        // left in place.
        if (cache.isEmpty()) return Result2.Success(Unit)

        val hash = computeIntentionsHash(multiCategoryIntentions, latitude, longitude)
        try {
            // updateData is an atomic read-modify-write. The whole map is rebuilt and stored as
            // one copy.
            dataStore.updateData { currentCache ->
                // keep only fresh entries, at most five, ordered by timestamp
                currentCache.caches.toMutableMap().apply {
                    // Putting under an existing hash replaces that entry. The new entry is stamped
                    // with the current time, so it passes the freshness filter whenever the
                    // interval is positive.
                    put(
                        hash, WelveRixRegister(
                            timestamp = Date().time, baseImageUrl = "", categories = multiCategoryMapper.mapFrom(
                                cache
                            )
                        )
                    )
                }.entries.filter { isFresh(it.value.timestamp) }
                    .sortedWith(CacheEntryTimestampComparator())
                    .takeLast(5)
                    .map { it.key to it.value }.toMap().let { newCache ->
                        currentCache.copy(caches = newCache)
                    }
            }
        } catch (e: IOException) {
            return Result2.Failure(AppError.StorageError.WriteError(domain = e::class.simpleName ?: "", description = e.message ?: ""))
        }

        return Result2.Success(Unit)
    }

    private fun getCacheTtl(): Long {
        return cacheTtl
    }

    /**
     * Both sides are in milliseconds. With an interval of 60000, an entry saved 59999 ms ago is
     * fresh, but one saved 60000 ms ago is stale.
     */
    private fun isFresh(timestamp: Long): Boolean = Date().time - timestamp < getCacheTtl()

    /**
     * Sorts entries oldest first, so takeLast(5) keeps the newest five. For example, with seven
     * fresh entries the two oldest are dropped. Ties keep their order, because sortedWith is
     * stable.
     */
    private class CacheEntryTimestampComparator : Comparator<Map.Entry<Int, WelveRixRegister>> {
        override fun compare(
            a: Map.Entry<Int, WelveRixRegister>,
            b: Map.Entry<Int, WelveRixRegister>,
        ): Int = compareValues(a.value.timestamp, b.value.timestamp)
    }
}
