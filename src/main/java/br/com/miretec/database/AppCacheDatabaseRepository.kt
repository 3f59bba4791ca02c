package br.com.miretec.database

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.Resource
import br.com.miretec.order.business.AppOrderRepository
import javax.inject.Inject

class AppCacheDatabaseRepository @Inject constructor(private val appExecutors: AppExecutors,
                                                     private val cacheDatabase: CacheDatabase) : CacheDatabaseRepository {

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
                // Reset after the tables are emptied, so the order list request state matches the
                // now-empty cache before success is posted.
                AppOrderRepository.resetOrderListRequestStatus()
                data.postValue(Resource.success())
            }
        } else {
            data.value = Resource.success()
        }
        return data
    }
}
