/*
 * Resolves a discovery lookup into an OpenListWithExpandablePhoto action. Null and non-final
 * emissions are skipped, and the first SUCCESS or ERROR posts exactly one result.
 */
package br.com.miretec.core.deeplink.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.discovery.DiscoveryEntity

internal class ListWithExpandablePhotoSourceLambda(
    private val resource: MediatorLiveData<Resource<DeepLinkAction>>,
    private val source: LiveData<Resource<DiscoveryEntity>>
) : () -> Unit {
    override fun invoke() {
        // The source is detached once a terminal result is posted.
        resource.addSource(source) { liveList ->
            when (liveList?.status) {
                Status.SUCCESS -> {
                    // Removed before posting, so no further emission of this source reaches the
                    // handler while the posted value is still waiting for delivery.
                    resource.removeSource(source)
                    // Null data on a SUCCESS is treated like a failure.
                    if (liveList.data != null) {
                        resource.postValue(Resource.success(DeepLinkAction.OpenListWithExpandablePhoto(liveList.data)))
                    } else {
                        resource.postValue(Resource.error())
                    }
                }
                // An ERROR posts a plain error and ignores any data it carries.
                Status.ERROR -> {
                    resource.removeSource(source)
                    resource.postValue(Resource.error())
                }
                else -> Unit
            }
        }
    }
}
