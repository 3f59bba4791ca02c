/*
 * Waits for menu content with a non-empty menu, then watches the order scheduling date. When a
 * scheduled order targets a restaurant that does not support scheduled delivery, it raises an
 * alert action.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.restaurant.data.MenuContent
import com.evvedex.movilepaysdk.toolkit.removeAndAddSource

/**
 * An event handler for [RestaurantMenuViewModel.menuContent] changes that will scrutinize
 * the scheduling availability.
 */
internal class MenuContentSchedulingHandler(
    private val thisApply: MediatorLiveData<Resource<MenuContent>>,
    private val viewModel: RestaurantMenuViewModel
) : (Resource<MenuContent>?) -> Unit {

    override fun invoke(resource: Resource<MenuContent>?) {
        // A null resource or an empty menu returns early and leaves menu content attached, so a
        // later value is checked again.
        if (resource?.data?.menu.isNullOrEmpty()) {
            return
        }

        thisApply.removeSource(viewModel.menuContent)

        thisApply.removeAndAddSource(viewModel.orderSchedulingDate) { orderSchedulingDate ->
            val restaurantIsScheduleEnabled = resource?.data?.restaurantModel?.restaurantEntity?.supportsScheduledDelivery
            when  {
                // A null scheduling flag is not false, so an unknown restaurant setting never
                // triggers the alert. The date source stays attached until the alert fires.
                restaurantIsScheduleEnabled == false && orderSchedulingDate?.isScheduled() == true -> {
                    thisApply.removeSource(viewModel.orderSchedulingDate)
                    viewModel.action.value = RestaurantMenuViewModel.Action.ShowRestaurantWithoutScheduleAlert
                }
                else -> return@removeAndAddSource
            }
        }
    }

}
