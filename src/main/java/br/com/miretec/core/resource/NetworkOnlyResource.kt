/*
 * Runs one network request with no database caching. asLiveData sets the loading state, runs
 * doRequest on the networkIO executor, and posts either success with the converted data or an
 * error carrying the response message.
 */
package br.com.miretec.core.resource

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.support.annotation.MainThread
import android.support.annotation.WorkerThread
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.webservice.response.web.WebServiceResponse

abstract class NetworkOnlyResource<DataType, ResponseType>(private val appExecutors: AppExecutors) {
    protected val result: MediatorLiveData<Resource<DataType>> = MediatorLiveData()

    @MainThread
    fun asLiveData(): LiveData<Resource<DataType>> {
        // setValue must run on the main thread, so asLiveData is marked @MainThread.
        result.setValue(Resource.loading())

        appExecutors.networkIO().execute {
            val response = doRequest()
            val data = response.data

            // A successful response with null data is treated as an error.
            if (response.isSuccessful() && data != null) {
                // convertResponse runs on the network thread before the value is posted.
                result.postValue(Resource.success(convertResponse(data)))
            } else {
                result.postValue(Resource.error(response.message))
            }
        }

        return result
    }

    @WorkerThread
    protected abstract fun doRequest(): WebServiceResponse<ResponseType>

    @WorkerThread
    protected abstract fun convertResponse(data: ResponseType): DataType
}
