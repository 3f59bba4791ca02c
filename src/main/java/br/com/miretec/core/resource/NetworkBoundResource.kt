/*
 * Builds a single LiveData of Resource that starts as loading and ends as success or error. The
 * database is the source of truth. The cached value is read first, and a subclass hook decides
 * whether to call the network. A successful response is written by onRequestSuccess and then read
 * back from the database. Work moves between the mainThread, diskIO and networkIO executors, and
 * LiveData sources are added only on the main thread.
 */
package br.com.miretec.core.resource

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.support.annotation.MainThread
import android.support.annotation.WorkerThread
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.webservice.response.web.WebServiceResponse

abstract class NetworkBoundResource<DataType, ResponseType>(private val appExecutors: AppExecutors) {
    protected val result: MediatorLiveData<Resource<DataType>> = MediatorLiveData()

    fun asLiveData(): LiveData<Resource<DataType>> {
        // postValue allows a call from any thread, and the loading state arrives asynchronously.
        result.postValue(Resource.loading())
        val dbSource: LiveData<DataType> = loadFromDb()
        appExecutors.mainThread {
            // Only the first database emission is used here. The source is removed at once, so
            // later database changes do not repeat the fetch decision.
            result.addSource(dbSource) { data ->
                result.value = Resource.loading(data)
                result.removeSource(dbSource)
                appExecutors.diskIO {
                    // The decision runs on diskIO with the cached data, which may be null.
                    if (shouldFetchFromNetwork(data)) {
                        fetchFromNetwork(data)
                    } else {
                        setResultFromDb()
                    }
                }
            }
        }

        return result
    }

    @WorkerThread
    protected open fun getRequestId(response: ResponseType): String? {
        return null
    }

    @WorkerThread
    protected open fun getMaxQuantity(response: ResponseType): Int? {
        return null
    }

    @WorkerThread
    protected open fun onRequestError() {
    }

    @Suppress("ComplexMethod")
    internal fun fetchFromNetwork(data: DataType?) {
        appExecutors.networkIO {
            // doRequest blocks the networkIO thread. The response is then handled on diskIO so
            // that onRequestSuccess can write to the database.
            val response = doRequest()
            val responseData = response.data
            appExecutors.diskIO {
                if (response.isSuccessful() && responseData != null) {
                    onRequestSuccess(responseData, data)
                    // Observers get the persisted data, not the raw response, together with
                    // maxQuantity and requestId taken from the response.
                    setResultFromDb(getMaxQuantity(responseData), getRequestId(responseData))
                } else {
                    onRequestError()
                    val code = response.errorCode
                    // A missing errorCode or httpCode becomes -1. For example, httpCode 500 with
                    // no errorCode gives error(message, -1, 500).
                    result.postValue(Resource.error(
                            response.message,
                            if (code != null) code else -1,
                            response.httpCode ?: -1
                    ))
                }
            }
        }
    }

    internal fun setResultFromDb(maxQuantity: Int? = null, requestId: String? = null) {
        appExecutors.mainThread {
            val dbSource: LiveData<DataType> = loadFromDb()
            // This source stays attached, so later database changes keep emitting. A null value
            // emits Resource.error().
            result.addSource(dbSource) {
                if (it == null) {
                    result.setValue(Resource.error())
                } else {
                    result.setValue(Resource.success(it, maxQuantity, requestId))
                }
            }
        }
    }

    @MainThread
    protected abstract fun loadFromDb(): LiveData<DataType>

    @WorkerThread
    protected open fun shouldFetchFromNetwork(data: DataType?): Boolean {
        return true
    }

    @WorkerThread
    protected abstract fun doRequest(): WebServiceResponse<ResponseType>

    @WorkerThread
    protected abstract fun onRequestSuccess(response: ResponseType, data: DataType?)
}
