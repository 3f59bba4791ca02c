/*
 * Answers an open-bag deep link at once from the repository's bag, without observing any source: a
 * bag with at least one item posts OpenBag, an empty bag posts an error.
 */
package br.com.miretec.core.deeplink.business

import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.resource.Resource

internal class OpenBagActionLambda(
    private val resource: MediatorLiveData<Resource<DeepLinkAction>>,
    private val repository: AppDeepLinkRepository
) : () -> Unit {
    override fun invoke() {
        if (repository.bag.isNotEmpty()) {
            resource.postValue(Resource.success(DeepLinkAction.OpenBag))
        } else {
            resource.postValue(Resource.error())
        }
    }
}
