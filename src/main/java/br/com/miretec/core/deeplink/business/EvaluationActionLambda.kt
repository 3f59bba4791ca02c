/*
 * Turns an order lookup into an evaluation deep link. The mediator listens to the order source
 * until it reaches SUCCESS or ERROR, then stops listening and posts one result.
 */
package br.com.miretec.core.deeplink.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.model.OrderModel

internal class EvaluationActionLambda(
    private val resource: MediatorLiveData<Resource<DeepLinkAction>>,
    private val source: LiveData<Resource<OrderModel>>
) : () -> Unit {
    override fun invoke() {

        resource.addSource(source) { liveOrder ->
            if (liveOrder?.status == Status.SUCCESS || liveOrder?.status == Status.ERROR) {
                // Detaching before posting means later emissions of this source cannot post again;
                // null or other statuses are ignored and keep the source attached.
                resource.removeSource(source)
                // The data decides the outcome, not the status: an ERROR that still carries an
                // order posts OpenEvaluation.
                if (liveOrder.data != null) {
                    resource.postValue(Resource.success(DeepLinkAction.OpenEvaluation(liveOrder.data)))
                } else {
                    resource.postValue(Resource.error())
                }
            }
        }

    }
}
