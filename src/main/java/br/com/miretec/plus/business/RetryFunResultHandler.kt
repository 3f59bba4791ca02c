/*
 * Observes each result of a retried call and routes it: a success is posted straight to liveData,
 * while an error or loading result goes to a RetryFunMainThreadBlock run on the main thread. That
 * block is given this handler, so the timing, retry and block values stored here are available to
 * it.
 */
package br.com.miretec.plus.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status

internal class RetryFunResultHandler(val liveData: MediatorLiveData<Resource<Any>>,
                                     val executionStartTime: Long,
                                     val business: AppPlusBusiness,
                                     val startTime: Long,
                                     val maxTime: Long,
                                     val block: () -> Any?,
                                     val retryOnError: Boolean,
                                     val intervalBetweenCalls: Long,
                                     val resultLiveData: MediatorLiveData<Resource<Any>>) : Function1<Resource<Any>?, Unit> {

    override fun invoke(changedResource: Resource<Any>?) {
        validateResponse(liveData, changedResource, resultLiveData)
    }

    /**
     * A null change is ignored.
     */
    private fun validateResponse(liveData: MediatorLiveData<Resource<Any>>, changedResource: Resource<Any>?, resultLiveData: MediatorLiveData<Resource<Any>>) = changedResource?.let { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                // postValue lets a result arriving on a background thread reach observers, and the
                // data is wrapped in a new success resource.
                liveData.postValue(Resource.success(resource.data))
            }
            // Loading is handled like an error, so any result that is not yet a success goes to
            // the main-thread step.
            Status.ERROR, Status.LOADING -> {
                business.appExecutors.mainThread(
                        RetryFunMainThreadBlock(
                                this,
                                resource
                        )
                )
            }
            else -> {
                //NO-OP
            }
        }
    }

}
