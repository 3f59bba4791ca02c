/*
 * Collects selected delivery method emissions and posts Unit to the view model's event channel for
 * each one, without reading the emitted value.
 */
package restaurant.menu.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.merchant.cart.SelectedDeliveryMethodModel

internal class UuidFlowCollector(
    private val viewModel: RestaurantMenuViewModel,
) : FlowCollector<SelectedDeliveryMethodModel> {

    override suspend fun emit(value: SelectedDeliveryMethodModel) = with(viewModel) {
        eventChannel.postValue(Unit)
    }
}
