/*
 * Handles the subscribe request's result for SubscribeToPlanAccountHandler. When the request
 * finishes, it stops observing it. An error is forwarded to the parent's live data. A success
 * starts polling through retryFun with checkPlanIsActive. When polling succeeds, the original
 * subscription response is posted as a success. When polling fails, the polling message is posted
 * with that response as data.
 */
package br.com.miretec.plus.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.toolkit.removeAndAddSource
import br.com.miretec.webservice.response.plus.PlusSubscriptionResponse

internal class SubscribeSourceResultHandler(val subscribeSource: LiveData<Any>, val parent: SubscribeToPlanAccountHandler) : Function1<Resource<PlusSubscriptionResponse>?, Unit> {

    override fun invoke(resource: Resource<PlusSubscriptionResponse>?) {
        resource?.let {
            // Loading updates are skipped, so the source stays attached until a final status
            // arrives.
            if (it.isSuccessOrError()) {
                parent.thisApply.removeSource(subscribeSource)
                if (it.isError()) {
                    parent.thisApply.postValue(
                        Resource.error(
                            message = it.message,
                            data = it.data
                        )
                    )
                } else {
                    // Replaces the finished subscribe source with the polling source, so thisApply
                    // now follows the activation check.
                    removeAndAddSource(
                        parent.thisApply,
                        parent.business.retryFun(
                            intervalBetweenCalls = it.data?.nextPollingMilli ?: 10000L,
                            block = {
                                parent.business.checkPlanIsActive(parent.planId)
                            }
                        ),
                        { it: Resource<Unit>? ->
                            it?.let { resourceResult ->
                                when (resourceResult.status) {
                                    Status.SUCCESS -> {
                                        // Both branches post success; the let only chooses whether
                                        // the subscription response or null is the data.
                                        resource.data?.let {
                                            parent.thisApply.postValue(Resource.success(
                                                resource.data))
                                        } ?: parent.thisApply.postValue(Resource.success(null))
                                    }
                                    // Keeps the subscription response as data, so observers still
                                    // have it when activation fails.
                                    Status.ERROR -> {
                                        parent.thisApply.postValue(Resource.error(
                                            message = resourceResult.message,
                                            data = resource.data))
                                    }
                                    else -> {
                                        //NO-OP
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
