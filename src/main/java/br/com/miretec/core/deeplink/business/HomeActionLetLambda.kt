/*
 * First step of the home-filter deep link: it parses the filter query parameter as JSON and either
 * schedules the filter-option lookup or reports that there is nothing to do.
 */
package br.com.miretec.core.deeplink.business

import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.model.FiltersFromDeepLink
import br.com.miretec.core.resource.Resource
import br.com.miretec.webservice.toolkit.JSONUtils

/**
 * repository and resource are public so HomeActionLetFilterLambda can read them through its outer
 * reference.
 */
internal class HomeActionLetLambda(val repository: AppDeepLinkRepository, val resource: MediatorLiveData<Resource<DeepLinkAction>>, private val filterQueryParameter: String) : () -> Unit {

    override fun invoke() {
        val filtersFromDeepLink = JSONUtils.getObject(filterQueryParameter, FiltersFromDeepLink::class.java)

        if (filtersFromDeepLink != null) {
            // MediatorLiveData.addSource must be called on the main thread, so the follow-up is
            // passed to appExecutors.mainThread instead of running here.
            repository.appExecutors.mainThread(HomeActionLetFilterLambda(this, filtersFromDeepLink))
        } else {
            // A parameter that yields no object is not an error: it posts success with Nothing.
            resource.postValue(Resource.success(DeepLinkAction.Nothing))
        }
    }
}
