package br.com.miretec.database

import android.arch.lifecycle.MediatorLiveData
import app.cache.factory.CacheRepository
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.Resource
import javax.inject.Inject

// The other version's order list (br.com.miretec.order.business.AppOrderRepository, whose request
// state the wipes also reset there) is not in the build: its data layer (SessionManager,
// PaymentsStorage, RestaurantDao) is declared nowhere. The wipes here clear the cache tables only.
class AppCacheDatabaseRepository @Inject constructor(private val appExecutors: AppExecutors,
                                                     private val cacheDatabase: CacheDatabase) : CacheDatabaseRepository, CacheRepository {

    /**
     * Clears the cache only when isAppInit is true; otherwise the result is already success, with
     * no loading state and nothing deleted.
     */
    override fun clearDatabase(isAppInit: Boolean): MediatorLiveData<Resource<Unit?>> {
        val data = MediatorLiveData<Resource<Unit?>>()
        if (isAppInit) {
            data.value = Resource.loading()
            // clearAllTables must not run on the main thread, so the wipe runs on the disk
            // executor and the result comes back through postValue.
            appExecutors.diskIO {
                cacheDatabase.clearAllTables()
                data.postValue(Resource.success())
            }
        } else {
            data.value = Resource.success()
        }
        return data
    }

    /**
     * Same wipe as clearDatabase(true), run on the caller's (non-main) thread.
     */
    override suspend fun clearDatabase() {
        cacheDatabase.clearAllTables()
    }

    /**
     * True when no table of the cache file holds a row (Room's own bookkeeping tables excluded).
     */
    override suspend fun isDatabaseEmpty(): Boolean {
        val tables = ArrayList<String>()
        cacheDatabase.query(
            "SELECT name FROM sqlite_master WHERE type = ? AND name NOT IN (?, ?, ?)",
            arrayOf<Any?>("table", "room_master_table", "android_metadata", "sqlite_sequence")
        ).use { cursor ->
            while (cursor.moveToNext()) tables.add(cursor.getString(0))
        }
        return tables.none { table ->
            cacheDatabase.query("SELECT 1 FROM `$table` LIMIT 1", null).use { it.moveToFirst() }
        }
    }
}
