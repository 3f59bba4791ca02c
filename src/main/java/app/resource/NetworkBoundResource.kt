/*
 * Loads data into one MediatorLiveData of Resource states, reading the database first and then
 * maybe the network. load posts loading and reads the database source once on the main thread. On
 * the disk thread, shouldFetch then picks a network call or a fresh database read. A successful
 * response body is saved through saveCallResult before the database is read again and emitted. A
 * missing body or an unsuccessful response posts an error.
 */
package app.resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.dispatch.ThreadDispatcher
import br.com.miretec.core.resource.Resource
import br.com.miretec.webservice.response.web.WebServiceResponse

abstract class NetworkBoundResource<DataType, ResponseType>(
    private val appExecutors: ThreadDispatcher
) {

    protected val result = MediatorLiveData<Resource<DataType>>()

    fun load(): LiveData<Resource<DataType>> {
        result.postValue(Resource.loading())
        val dbSource = loadFromDb()

        appExecutors.runOnMain {
            // The first database emission is wrapped as loading with its data. The source is then
            // detached, so only one value drives the fetch decision.
            result.addSource(dbSource) { data ->
                result.setValue(Resource.loading(data))
                result.removeSource(dbSource)

                // shouldFetch and setResultFromDb run on the disk thread. setResultFromDb hops
                // back to the main thread itself before it touches the result.
                appExecutors.runOnDiskIO {
                    if (shouldFetch(data)) {
                        fetchFromNetwork(data)
                    } else {
                        setResultFromDb()
                    }
                }
            }
        }
        return result
    }

    protected abstract fun saveCallResult(response: ResponseType, data: DataType?)

    protected open fun shouldFetch(data: DataType?): Boolean = true

    protected open fun getResponseCode(response: ResponseType): Int? = null
    protected open fun getResponseMessage(response: ResponseType): String? = null
    protected open fun onFetchFailed(message: String?) {}

    protected abstract fun loadFromDb(): LiveData<DataType?>

    protected abstract fun createCall(): WebServiceResponse<ResponseType>

    private fun setResultFromDb(
        maxQuantity: Int? = null,
        requestId: String? = null,
        httpCode: Int? = 0
    ) {
        appExecutors.runOnMain {
            val source = loadFromDb()
            // This source is never removed, so each later database change emits again. A null row
            // becomes an error carrying the given httpCode.
            result.addSource(source) { data ->
                data?.let {
                    result.value = Resource.success(it, maxQuantity, requestId, httpCode = httpCode)
                } ?: run {
                    result.value = Resource.error(httpCode = httpCode)
                }
            }
        }
    }

    private fun fetchFromNetwork(data: DataType?) {
        appExecutors.runOnNetwork {
            val response = createCall()
            val responseBody = response.data
            appExecutors.runOnDiskIO {
                // A null body falls through to the failure branch, the same as an unsuccessful
                // response.
                responseBody?.let {
                    if (response.isSuccessful) {
                        saveCallResult(it, data)
                        val responseCode = getResponseCode(it)
                        val responseMessage = getResponseMessage(it)
                        setResultFromDb(responseCode, responseMessage, response.httpCode)
                        return@runOnDiskIO
                    }
                }
                onFetchFailed(response.message)
                result.postValue(Resource.error(message = response.message, httpCode = response.httpCode))
            }
        }
    }
}
