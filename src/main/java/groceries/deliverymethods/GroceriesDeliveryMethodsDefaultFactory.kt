/*
 * Maps a merchant into the delivery-method event shown on the groceries menu. mapFrom runs a fixed
 * series of checks: missing methods, an empty list, a closed merchant, and no bookable method.
 * Only when all of these pass does it call getDeliveryMethod. That method maps the methods for the
 * selection use case and resolves the selected method. It then hands off to the schedule-only
 * builder when the selection cannot be matched, or to the time-slot mapper when it can. Both
 * invalid paths produce the same invalid-state error built by getInvalidStateError.
 */
package groceries.deliverymethods

import app.delivery3.getDeliveryMethod
import merchant.menu.header.MerchantMenuAnalyticsEvent
import app.merchant.cart.MenuDeliveryMethodModel
import app.merchant.cart.SelectedDeliveryMethodModel
import app.merchantstatus.MerchantDeliveryMethodsMapper
import app.common.orFalse
import delivery.DeliveryMode
import groceries.menu.errors.GroceriesMenuErrorCode
import app.mapper.OrderMapper
import merchant.model.MerchantModel
import model.DeliveryMethodModel
import outofareastate.OutOfAreaStateBuilder
import app.deliverymethods.state.DeliveryMethodsStateBuilder
import app.deliverymethod.DeliveryMethodSelector
import app.delivery.mapper2.DeliveryMethodsMapper
import delivery.schedule.mapping.GetMerchantFlagsService
import usecase.GetSelectedDeliveryMethod
import java.util.Locale

class GroceriesDeliveryMethodsDefaultFactory(
    private val getSelectedDeliveryMethod: GetSelectedDeliveryMethod,
    private val getMerchantFlagsService: GetMerchantFlagsService,
    private val deliveryMethodsClosedState: MerchantDeliveryMethodsMapper,
    private val deliveryMethodsTimeSlotState: DeliveryMethodsMapper,
    private val deliveryMethodsScheduleOnlyState: DeliveryMethodsStateBuilder,
    private val deliveryMethodsOutOfAreaState: OutOfAreaStateBuilder,
    private val findDeliveryMethodForSelection: DeliveryMethodSelector,
    private val deliveryMethodModelMapper: OrderMapper<DeliveryMethodModel>,
) : GroceriesDeliveryMethodsFactory {
    override suspend fun mapFrom(merchantModel: MerchantModel): MerchantMenuAnalyticsEvent {
        val deliveryMethods = merchantModel.deliveryMethods
        // orFalse turns a null availability flag into false, so unknown availability counts as
        // unavailable.
        val availableForScheduling = merchantModel.availableForScheduling.orFalse()
        val availableForToday = merchantModel.available.orFalse()
        // Null tags are mapped as an empty list rather than skipped.
        val flags = getMerchantFlagsService.mapTags(merchantModel.tags ?: emptyList())
        // The order matters. A null list is reported as an error before the empty check, and an
        // empty list means out of area even for a closed merchant. For example, available null and
        // availableForScheduling false gives the closed state.
        return when {
            deliveryMethods == null -> {
                MerchantMenuAnalyticsEvent.Error(
                    GroceriesMenuErrorCode.BBX_MERCHANT_MENU_MISSING_DELIVERY_METHODS,
                    GroceriesDeliveryMethodsDefaultFactory::class.java.simpleName,
                    MerchantMenuAnalyticsEvent.Error.BackendEventBuilder()
                        .withMerchantId(merchantModel.id)
                        .build(),
                )
            }

            deliveryMethods.isEmpty() -> {
                deliveryMethodsOutOfAreaState.build()
            }

            !availableForToday && !availableForScheduling -> {
                deliveryMethodsClosedState.map(merchantModel)
            }

            // This check is reached only when the merchant is open today or can be scheduled, but
            // no method is bookable now or in any slot.
            !hasAvailableDeliveryMethod(deliveryMethods) -> {
                getInvalidStateError(merchantModel.id, deliveryMethods)
            }

            else ->
                getDeliveryMethod(
                    flags.isMarket(),
                    merchantModel.features?.contains("IMMEDIATE_ORDER")
                        .orFalse(),
                    merchantModel.id,
                    deliveryMethods,
                    merchantModel.locale,
                )
        }
    }

    /**
     * The match needs both the mode and the id, which is stricter than the mode-only lookup in
     * DeliveryMethodsResolverImpl.
     */
    private fun List<DeliveryMethodModel>.findMatchingDeliveryMethod(
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
    ) = find {
        DeliveryMode.getDeliveryMethod(it.mode) == selectedDeliveryMethod.selectedDeliveryMode &&
            it.id == selectedDeliveryMethod.deliveryMethodId
    }

    /**
     * Returns true if at least one method is available now or has an available time slot. An empty
     * list gives false.
     */
    private fun hasAvailableDeliveryMethod(availableDeliveryMethods: List<DeliveryMethodModel>): Boolean {
        return availableDeliveryMethods.any { method ->
            val isAvailableNow = method.schedule?.isNow() == true
            // Time slots are only checked when the method is not available right now
            isAvailableNow ||
                method.schedule?.timeSlots?.any { slot -> slot.isAvailable() }.orFalse()
        }
    }

    /**
     * The selection counts as missing when its id is empty. Otherwise the selector decides, and a
     * null result also means missing.
     */
    private fun isSelectionMissing(
        deliveryMethodList: List<MenuDeliveryMethodModel>,
        selectedDeliveryMethodModel: SelectedDeliveryMethodModel,
    ): Boolean {
        return selectedDeliveryMethodModel.deliveryMethodId.isEmpty() ||
            findDeliveryMethodForSelection.selectDeliveryMethod(
                deliveryMethodList,
                selectedDeliveryMethodModel,
            ) == null
    }

    /**
     * The full method list is attached as text so the backend event shows what was offered.
     */
    private fun getInvalidStateError(
        merchantUuid: String,
        availableDeliveryMethods: List<DeliveryMethodModel>,
    ): MerchantMenuAnalyticsEvent.Error = MerchantMenuAnalyticsEvent.Error(
        GroceriesMenuErrorCode.BBX_MERCHANT_MENU_DELIVERY_METHODS_INVALID_STATE,
        GroceriesDeliveryMethodsDefaultFactory::class.java.simpleName,
        MerchantMenuAnalyticsEvent.Error.BackendEventBuilder()
            .withMerchantId(merchantUuid)
            .withData(mapOf("availableDeliveryMethods" to availableDeliveryMethods.toString()))
            .build(),
    )

    /**
     * The selection use case works on the mapped list, but the builders below receive the original
     * models.
     */
    private suspend fun getDeliveryMethod(
        isMarket: Boolean,
        isGroceriesExpressDelivery: Boolean,
        merchantUuid: String,
        availableDeliveryMethods: List<DeliveryMethodModel>,
        locale: Locale,
    ): MerchantMenuAnalyticsEvent {
        val deliveryMethodList = availableDeliveryMethods.map {
            deliveryMethodModelMapper.mapFrom(it)
        }
        val selectedDeliveryMethod = getSelectedDeliveryMethod(
            merchantUuid,
            deliveryMethodList,
            isMarket = isMarket,
        )
        // An unmatched selection falls back to the schedule-only state instead of producing an
        // error.
        if (isSelectionMissing(deliveryMethodList, selectedDeliveryMethod)) {
            return deliveryMethodsScheduleOnlyState.buildDeliveryMethodsState(
                merchantId = merchantUuid,
                deliveryMethods = availableDeliveryMethods,
                selectedDeliveryMethod = selectedDeliveryMethod,
                supportsExpressDelivery = isGroceriesExpressDelivery,
                locale = locale,
            )
        }
        // This can still be null when the selector accepted the selection but no model has both
        // the same mode and the same id.
        val currentDeliveryMethod =
            availableDeliveryMethods.findMatchingDeliveryMethod(selectedDeliveryMethod)
        return when (currentDeliveryMethod) {
            null -> getInvalidStateError(
                merchantUuid,
                availableDeliveryMethods,
            )

            else -> deliveryMethodsTimeSlotState.map(
                DeliveryMethodsMapper.InputData(
                    merchantId = merchantUuid,
                    availableDeliveryMethods = availableDeliveryMethods,
                    selectedDeliveryMethodModel = currentDeliveryMethod,
                    selectedDeliveryMethod = selectedDeliveryMethod,
                    supportsExpressDelivery = isGroceriesExpressDelivery,
                    locale = locale,
                ),
            )
        }
    }
}
