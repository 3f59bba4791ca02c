/*
 * Declares a cache-database wipe whose progress is reported through an observable Resource.
 */
package br.com.miretec.database

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.resource.Resource

interface CacheDatabaseRepository {
    fun clearDatabase(isAppInit: Boolean): MediatorLiveData<Resource<Unit?>>
}
