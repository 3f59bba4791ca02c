/*
 * Handles a dish deep link by attaching the restaurant source to the shared mediator when invoked,
 * so that DishActionObserver handles each of its emissions.
 */
package br.com.miretec.core.deeplink.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.resource.Resource

internal class DishActionLambda(
    private val repository: AppDeepLinkRepository,
    private val resource: MediatorLiveData<Resource<DeepLinkAction>>,
    private val getRestaurantSource: LiveData<Any>,
    private val restaurantUuid: String,
    private val dishCode: String,
    private val promotionId: String
) : () -> Unit {

    override fun invoke() {

        // The observer receives the mediator, the same source and the three identifiers.
        resource.addSource(getRestaurantSource, DishActionObserver(resource, getRestaurantSource, repository, restaurantUuid, dishCode, promotionId))
    }
}
