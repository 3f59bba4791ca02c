/*
 * Resolves the selected delivery method and turns it into either a closed-state menu card or, when
 * resolution fails, an analytics error event. map asks the resolver for a state and builds the
 * error event on null. Otherwise buildSuccessState works out whether express is chosen, finds the
 * chosen available time slot, picks one of three formatters for the summary and description text,
 * and asks the state mapper for the card action. The resolver's output supplies the selected id
 * and method list, while the selected time slot comes straight from the input.
 */
package app.delivery.mapper2

import app.cards.model.GroceriesMenuDeliveryMethodsTimeSlotStateCardModel
import app.common.orFalse
import app.delivery.content.DeliveryMethodDateTextFormatter
import app.delivery.content.DeliveryMethodTextFormatter
import app.delivery.content.TimeSlotTextFormatter
import app.delivery.mapper2.DeliveryMethodsMapper.InputData
import app.delivery3.DeliveryMode2
import app.merchant.cart.SelectedDeliveryMethodModel
import app.ui.model.DeliveryMethodIconType
import app.ui.model.DeliveryMethodsState
import app.ui.model.SelectedTimeSlotModel
import checkout.model.DeliveryMethodModel
import checkout.model.GroceriesMenuDeliveryMethodState
import checkout.model.SchedulingIntervalModel
import delivery.state.DeliveryStateMapper
import groceries.deliverymethods.DeliveryMethodsResolver
import groceries.menu.errors.GroceriesMenuErrorCode
import merchant.menu.header.MerchantMenuAnalytics

class DeliveryMethodsMapperImpl(
    private val deliveryMethodsStateMapper: DeliveryMethodsResolver,
    private val onDemandDeliveryMethodContentFormatter: DeliveryMethodDateTextFormatter,
    private val scheduledDeliveryMethodContentFormatter: TimeSlotTextFormatter,
    private val expressDeliveryMethodContentFormatter: DeliveryMethodTextFormatter,
    private val deliveryTimeSlotToTimeSlotLocalActionMapper: DeliveryStateMapper
) : DeliveryMethodsMapper {

    private fun buildSuccessState(
        from: InputData,
        deliveryMethodState: GroceriesMenuDeliveryMethodState
    ): MerchantMenuAnalytics.ClosedState {
        val hasExpressSelected = isExpressSelected(
            from.supportsExpressDelivery,
            from.selectedDeliveryMethod.deliveryMethodId
        )
        val selectedTimeSlotModel = buildDeliveryInfo(from, hasExpressSelected)
        // The card id is the same literal as CARD_ID, so the success card and the error event
        // carry one id.
        return MerchantMenuAnalytics.ClosedState(
            GroceriesMenuDeliveryMethodsTimeSlotStateCardModel(
                id = "c5870dfe-e6a4-11ec-8fea-0242ac120002",
                localState = DeliveryMethodsState.LocalState(
                    selectedDeliveryMethodId = deliveryMethodState.selectedDeliveryMethod,
                    deliveryMethods = deliveryMethodState.availableDeliveryMethods,
                    selectedTimeSlot = selectedTimeSlotModel
                )
            )
        )
    }

    /**
     * Reports the failed resolution: the event carries the fixed error code, this class's simple
     * name as summary, and the whole available-method list rendered with toString under one
     * property key.
     */
    private fun buildErrorState(from: InputData): MerchantMenuAnalytics.MerchantMenuAnalyticsEvent {
        val errorCode =
            GroceriesMenuErrorCode.BBX_MERCHANT_MENU_FAIL_TO_GET_SELECTED_DELIVERY_METHOD
        val simpleName = DeliveryMethodsMapperImpl::class.java.simpleName
        val event =
            MerchantMenuAnalytics.MerchantMenuAnalyticsEvent.BackendEventBuilder()
                .id(CARD_ID)
                .merchantId(from.merchantId)
                .properties(
                    mapOf(
                        "availableDeliveryMethods" to from
                            .availableDeliveryMethods.toString()
                    )
                )
                .build()
        return MerchantMenuAnalytics.MerchantMenuAnalyticsEvent(
            error = errorCode,
            summary = simpleName,
            event = event
        )
    }

    /**
     * Returns the first slot in the method's schedule whose id equals the selected slotId and that
     * is available; null when there is no schedule, no slot list or no such slot, so a matching
     * slot with isAvailable false also yields null.
     */
    private fun findSelectedTimeSlot(
        deliveryMethod: DeliveryMethodModel,
        selectedDeliveryMethod: SelectedDeliveryMethodModel
    ): SchedulingIntervalModel? {
        return deliveryMethod.schedule?.timeSlots?.firstOrNull { timeSlot ->
            timeSlot.id == selectedDeliveryMethod.slotId && timeSlot.isAvailable
        }
    }

    /**
     * Picks the label source in priority order: express wins even when a slot was found; scheduled
     * text needs both isSlotMissing false and a found slot; anything else falls back to on-demand
     * text for the selected method model. Example: isSlotMissing false but the slot unavailable
     * gives a null timeSlot, so on-demand labels are used.
     */
    private fun selectDeliveryText(
        timeSlot: SchedulingIntervalModel?,
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
        selectedDeliveryMethodModel: DeliveryMethodModel,
        hasExpressDeliverySelected: Boolean
    ): Pair<String, String> = when {
        hasExpressDeliverySelected -> {
            expressDeliveryLabels(
                selectedDeliveryMethodModel,
                selectedDeliveryMethod.selectedDeliveryMode
            )
        }
        !selectedDeliveryMethod.isSlotMissing && timeSlot != null -> {
            scheduledDeliveryLabels(timeSlot, selectedDeliveryMethod.selectedDeliveryMode)
        }
        else -> onDemandDeliveryLabels(
            selectedDeliveryMethodModel,
            selectedDeliveryMethod.selectedDeliveryMode
        )
    }

    private fun buildDeliveryInfo(
        inputData: InputData,
        hasExpressDeliverySelected: Boolean
    ): SelectedTimeSlotModel {
        val timeSlot = findSelectedTimeSlot(
            inputData.selectedDeliveryMethodModel,
            inputData.selectedDeliveryMethod
        )

        // Destructures the pair as summary first and description second, the order each label
        // helper returns.
        val (summary, description) = selectDeliveryText(
            timeSlot,
            inputData.selectedDeliveryMethod,
            inputData.selectedDeliveryMethodModel,
            hasExpressDeliverySelected
        )

        // The action gets the full available list converted to the merchant.model2 shape, not only
        // the selected method, plus the locale and the express support flag.
        val cardAction = deliveryTimeSlotToTimeSlotLocalActionMapper.map(
            inputData.selectedDeliveryMethod,
            inputData.availableDeliveryMethods.toDeliveryMethodModels(),
            inputData.locale,
            inputData.supportsExpressDelivery
        )
        // Only an express selection gets an icon; every other case leaves iconType null.
        val iconType =
            when (hasExpressDeliverySelected) {
                true -> DeliveryMethodIconType.EXPRESS
                else -> null
            }
        return SelectedTimeSlotModel(cardAction, summary, description, iconType)
    }

    private fun expressDeliveryLabels(
        deliveryMethod: DeliveryMethodModel,
        selectedDeliveryMode: DeliveryMode2
    ): Pair<String, String> {
        val summary = expressDeliveryMethodContentFormatter.formatSummary(deliveryMethod)
        val description =
            expressDeliveryMethodContentFormatter.formatDescription(deliveryMethod, selectedDeliveryMode)
        return summary to description
    }

    private fun onDemandDeliveryLabels(
        deliveryMethod: DeliveryMethodModel,
        selectedDeliveryMode: DeliveryMode2
    ): Pair<String, String> {
        val summary = onDemandDeliveryMethodContentFormatter.formatSummary(deliveryMethod)
        val description =
            onDemandDeliveryMethodContentFormatter.formatDescription(deliveryMethod, selectedDeliveryMode)
        return summary to description
    }

    private fun scheduledDeliveryLabels(
        timeSlot: SchedulingIntervalModel,
        selectedDeliveryMode: DeliveryMode2
    ): Pair<String, String> {
        val summary = scheduledDeliveryMethodContentFormatter.formatSummary(timeSlot)
        val description =
            scheduledDeliveryMethodContentFormatter.formatDescription(timeSlot, selectedDeliveryMode)
        return summary to description
    }

    /**
     * Copies each checkout model into a merchant.model2 model field by field, each time slot
     * included; a null schedule or null slot list stays null, and the list keeps its order and
     * size.
     */
    private fun List<DeliveryMethodModel>.toDeliveryMethodModels():
        List<merchant.model2.DeliveryMethodModel> =
        map { deliveryMethod ->
            val schedule = deliveryMethod.schedule?.let {
                val timeSlots = it.timeSlots?.map { timeSlot ->
                    merchant.model2.SchedulingIntervalModel(
                        id = timeSlot.id,
                        availableLoad = timeSlot.availableLoad,
                        date = timeSlot.date,
                        endTime = timeSlot.endTime,
                        endDateTime = timeSlot.endDateTime,
                        isAvailable = timeSlot.isAvailable,
                        originalPrice = timeSlot.originalPrice,
                        price = timeSlot.price,
                        startDateTime = timeSlot.startDateTime,
                        startTime = timeSlot.startTime
                    )
                }
                merchant.model2.ScheduleModel(
                    now = it.now.orFalse(),
                    timeSlots = timeSlots
                )
            }

            // Several targets take source fields under other names, for example priorityDays from
            // maxTime and fee from value.
            merchant.model2.DeliveryMethodModel(
                id = deliveryMethod.id,
                priorityDays = deliveryMethod.maxTime,
                priorityIndex = deliveryMethod.minTime,
                legacyMethodId = deliveryMethod.priority,
                deliveryMethodId = deliveryMethod.mode,
                schedule = schedule,
                subTitle = deliveryMethod.subtitle,
                title = deliveryMethod.title,
                type = deliveryMethod.type,
                fee = deliveryMethod.value,
                deliveredBy = deliveryMethod.deliveredBy
            )
        }

    /**
     * A null result from the resolver is the only failure path; any non-null state leads to the
     * success card, even when the selected time slot is not found.
     */
    override fun map(from: InputData): MerchantMenuAnalytics {
        val deliveryMethodState = deliveryMethodsStateMapper.resolve(
            availableDeliveryMethods = from.availableDeliveryMethods,
            selectedDeliveryMethod = from.selectedDeliveryMethod
        )
        return when (deliveryMethodState) {
            null -> buildErrorState(from)
            else -> buildSuccessState(from, deliveryMethodState)
        }
    }

    companion object {
        private const val CARD_ID = "c5870dfe-e6a4-11ec-8fea-0242ac120002"
        /**
         * Matched by exact, case-sensitive equality against the selected deliveryMethodId.
         */
        private const val EXPRESS_NAME = "EXPRESS"
    }

    /**
     * Express counts only when both hold: the merchant supports it and the selected id is exactly
     * EXPRESS. With supportsExpressDelivery false, an EXPRESS selection is treated like any other
     * method, and a null id is never express.
     */
    private fun isExpressSelected(
        supportsExpressDelivery: Boolean,
        selectedDeliveryMethodId: String?
    ): Boolean {
        return supportsExpressDelivery && selectedDeliveryMethodId == EXPRESS_NAME
    }
}
