/*
 * Reacts to each change by walking view-model sources in a fixed order: address, origin, request
 * id, item position, availability and then menu content. Once all of them have produced usable
 * values, it reports the restaurant screen view through the use cases. Each source is registered
 * only inside the callback of the one before it, so later values are read only after earlier ones
 * arrive, and the earlier values are captured for the final report. The mediator only hosts these
 * sources; no value is set on it here.
 */
package br.com.miretec.restaurant.view.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import br.com.miretec.core.resource.Resource
import br.com.miretec.restaurant.data.MenuContent
import br.com.miretec.restaurant.data.hasPromotion
import br.com.miretec.restaurant.data.hasTopPromotion
import com.evvedex.movilepaysdk.toolkit.removeAndAddSource
import java.text.DecimalFormat

/**
 * An [Observer] that chains the address, origin, request id, item position, availability
 * and menu content sources to report the restaurant screen view.
 */
internal class AddressChangeObserver(
    private val thisApply: MediatorLiveData<Resource<MenuContent>>,
    private val viewModel: RestaurantMenuViewModel
) : Observer<Int> {

    override fun onChanged(integer: Int?) {
        // Each of the first four sources is removed inside its own callback, so only its first
        // value enters the chain.
        thisApply.removeAndAddSource(viewModel.address) { address ->
            thisApply.removeSource(viewModel.address)
            thisApply.removeAndAddSource(viewModel.originLiveData) { origin ->
                thisApply.removeSource(viewModel.originLiveData)
                thisApply.removeAndAddSource(viewModel.requestIdLiveData) { requestId ->
                    thisApply.removeSource(viewModel.requestIdLiveData)
                    thisApply.removeAndAddSource(viewModel.itemPositionLiveData) { itemPosition ->
                        thisApply.removeSource(viewModel.itemPositionLiveData)
                        // Availability and menu content stay attached while still loading and are
                        // removed only once they settle to success or error. A failed availability
                        // check ends the chain without reporting anything.
                        thisApply.removeAndAddSource(viewModel.restaurantIsAvailableOnAddress) { isAvailableInAddress ->
                            if (isAvailableInAddress?.isSuccessOrError() == true) {
                                thisApply.removeSource(viewModel.restaurantIsAvailableOnAddress)
                            }

                            if (isAvailableInAddress?.isSuccess() == true) {
                                thisApply.removeAndAddSource(viewModel.menuContent) { resource ->
                                    if (resource?.isSuccessOrError() == true) {
                                        thisApply.removeSource(viewModel.menuContent)
                                    }

                                    if (resource?.isSuccess() == true) {
                                        val menuContent = resource.data
                                        val restaurantEntity = menuContent?.restaurantModel?.restaurantEntity
                                        // Nothing is reported unless the menu content, its
                                        // restaurant entity, the address and the origin are all
                                        // non-null.
                                        if (menuContent != null && restaurantEntity != null && address != null && origin != null) {
                                            // The currency comes from the restaurant's own
                                            // localization locale rather than a default locale.
                                            val currencyCode = DecimalFormat.getCurrencyInstance(restaurantEntity.localization.locale).currency

                                            // Availability defaults to true when the successful
                                            // result carries no data.
                                            viewModel.mibeMexUseCases.viewRestaurantScreen(
                                                restaurant = restaurantEntity,
                                                previousOrders = resource.data?.previousOrders?.map { it.orderModel },
                                                userAddress = address,
                                                origin = origin,
                                                isRestaurantAvailable = isAvailableInAddress.data ?: true,
                                                requestId = requestId,
                                                currencyCode = currencyCode,
                                                pageTitle = itemPosition,
                                                hasTopPromotion = menuContent.hasTopPromotion(),
                                                hasPromotion = menuContent.hasPromotion()
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
