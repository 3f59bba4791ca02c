/*
 * Checks a merchant's status before adding an aisle item, then either raises a UI event explaining
 * why the item cannot be added or adds it to checkout, and reports the outcome for tracking.
 * getMerchantStatus reads the merchant args, store schedule and merchant uuid from the view model
 * through restaurantState. It passes them with the aisle args to the status use case and hands the
 * returned status to applyRestaurantStatus. The AisleResult from that call goes to
 * trackAddItemResult. All of this runs in a coroutine on scope, and nothing happens when the
 * schedule value is null.
 */
package groceries.aisle.processor

import app.common.orFalse
import app.discovery.DiscoveryViewModel
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.groceries.args.GroceriesAisleArgs
import app.groceries.args.MerchantStatusArgs
import app.injection.delivery.RestaurantStatusUseCase
import app.merchant.cart.StoreModel
import app.merchant.cart.findNextOpening
import br.com.miretec.core.domain.model.restaurantmenu.RestaurantStatus
import ixvolia.AisleResult
import kotlinx.coroutines.launch

/**
 * Processador responsável por:
 * - Consultar o status do restaurante (aberto, fechado, delivery fora de área, etc.)
 * - Chamar automaticamente “adicionar ao checkout” quando o restaurante está OPEN.
 */
internal interface GetRestaurantStatusProcessor : AddItemsProcessor, AisleViewModelOwner {
    /**
     * Invoked as a function with the merchant and the availability, awareness and distance flags,
     * and returns the RestaurantStatus.
     */
    val statusUseCase: RestaurantStatusUseCase

    /** Captura os três estados que precisamos para validação de restaurante. */
    val restaurantState: Triple<MerchantStatusArgs?, StoreModel?, String?>
        get() = Triple(
            viewModel.merchantInfo.value,
            viewModel.schedule.value,
            viewModel.storeInfo?.merchantUuid
        )

    /** Converte o status do restaurante em resultado e dispara o evento correspondente. */
    private fun applyRestaurantStatus(
        status: RestaurantStatus,
        storeModel: StoreModel,
        itemUiModel: GroceriesAisleItemUiModel,
        aisleArgs: GroceriesAisleArgs
    ): AisleResult {
        // SUCCESS survives only in the else branch, where the item is actually added to checkout.
        var result = AisleResult.SUCCESS

        // OPENING_SOON and CLOSED both give RESTAURANT_CLOSED but raise different alerts, and any
        // status not listed here falls through to adding the item.
        when (status) {
            RestaurantStatus.OPENING_SOON -> {
                result = AisleResult.RESTAURANT_CLOSED
                viewModel.events.value = DiscoveryViewModel.Event2.ShowMerchantOpeningSoonAlert(
                    storeModel.openingHours.findNextOpening(),
                    storeModel.type.name
                )
            }

            RestaurantStatus.SCHEDULE_DELIVERY -> {
                result = AisleResult.SCHEDULE_DELIVERY
                viewModel.events.value =
                    DiscoveryViewModel.Event2.ShowMerchantClosedButSchedulableDialog(
                        uiModel = itemUiModel
                    )
            }

            RestaurantStatus.CLOSED -> {
                result = AisleResult.RESTAURANT_CLOSED
                viewModel.events.value =
                    DiscoveryViewModel.Event2.ShowMerchantNotOpeningSoonAlert(
                        storeModel.openingHours.findNextOpening(),
                        storeModel.type.name
                    )
            }

            RestaurantStatus.TO_FAR_LOCATION -> {
                result = AisleResult.DELIVERY_AREA
                viewModel.events.value =
                    DiscoveryViewModel.Event2.ShowTooFarLocationDialog(
                        discoveryUiModel = itemUiModel
                    )
            }

            else -> {
                addItemToCheckout(
                    storeModel,
                    aisleArgs,
                    itemUiModel
                )
            }
        }

        return result
    }

    /**
     * Consulta o status do restaurante de forma assíncrona.
     *
     * Opcionalmente auto-adiciona ao checkout se estiver disponível.
     */
    fun getMerchantStatus(
        args: GroceriesAisleArgs,
        uiModel: GroceriesAisleItemUiModel,
    ) {
        scope.launch {
            // Snapshot taken once when the coroutine starts, so later view model changes do not
            // affect this call.
            val (merchantArgs, storeModel, merchantUuid) = restaurantState
            // A null store model skips the status check, the add and the tracking call.
            storeModel?.let {
                // When merchant args are null, both the closed-but-schedulable and too-far flags
                // are sent as false through orFalse.
                val status = statusUseCase(
                    merchant = it,
                    isAvailableOnAddress = args.isAvailableOnAddress,
                    awareClosedButSchedulable = merchantArgs?.awareClosedButScheduled.orFalse(),
                    acceptedTooFarLocation = merchantArgs?.acceptedTooFarLocation.orFalse(),
                    tooFarLocation = args.tooFarLocation,
                    isSchedulingList = args.deliveryContext.isScheduled
                )
                val result = applyRestaurantStatus(
                    status = status,
                    storeModel = it,
                    itemUiModel = uiModel,
                    aisleArgs = args
                )
                // Tracking runs for every result, blocked or successful, and the merchant uuid may
                // be null here.
                trackAddItemResult(result, it, uiModel, args, merchantUuid)
            }
        }
    }
}
