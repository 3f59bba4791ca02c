/*
 * Second step of the home-filter deep link, run from HomeActionLetLambda: it loads the filter
 * options, waits for a final result, and converts the filters parsed from the link into applied
 * filters.
 */
package br.com.miretec.core.deeplink.business

import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.model.FiltersFromDeepLink
import br.com.miretec.core.resource.Resource

internal class HomeActionLetFilterLambda(private val outer: HomeActionLetLambda, private val filtersFromDeepLink: FiltersFromDeepLink) : () -> Unit {
    override fun invoke() {
        // Reaches repository and resource through the outer lambda, so results go to the outer
        // mediator.
        val source = outer.repository.filterRepository.getFilterOptions()

        outer.resource.addSource(source) {
            if (it?.isSuccessOrError() == true) {
                outer.resource.removeSource(source)
                // Without loaded options the filters cannot be converted, so an error is posted.
                if (it.data != null) {
                    outer.resource.postValue(Resource.success(DeepLinkAction.ApplyFilters(filtersFromDeepLink.toAppliedFilters(it.data))))
                } else {
                    outer.resource.postValue(Resource.error())
                }
            }
        }
    }
}
