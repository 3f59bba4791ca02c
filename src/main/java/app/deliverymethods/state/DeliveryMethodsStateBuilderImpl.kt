/*
 * Resolves the selected delivery method among the offered ones and returns either a schedule-only
 * card state or an error analytics event. buildDeliveryMethodsState asks the resolver first. A
 * non-null result leads to buildSuccessState and null leads to buildErrorState. The success path
 * wraps the resolved selection and methods, plus action content, in a ClosedState card. That
 * content comes from copying the checkout models into ModelsDeliveryMethodModel and handing them
 * to the time-slot mapper along with two resolved strings. Both paths share CARD_ID.
 */
package app.deliverymethods.state

import app.cards.model.GroceriesMenuDeliveryMethodsScheduleOnlyStateCardModel
import app.common.orFalse
import app.merchant.cart.SelectedDeliveryMethodModel
import app.ui.StringResolver
import app.ui.model.DeliveryMethodsScheduleOnlyState
import app.ui.model.ScheduleOnlyActionModel
import checkout.model.DeliveryMethodModel
import checkout.model.GroceriesMenuDeliveryMethodState
import delivery.models.ModelsDeliveryMethodModel
import delivery.models.ModelsScheduleModel
import delivery.models.ModelsSchedulingIntervalModel
import delivery.state.DeliveryStateMapper
import groceries.deliverymethods.DeliveryMethodsResolver
import groceries.menu.errors.GroceriesMenuErrorCode
import app.ui.StringResourceId
import merchant.menu.header.MerchantMenuAnalytics
import java.util.Locale

/**
 * Three collaborators: a resolver that picks the selection, a DeliveryStateMapper that builds the
 * time slot, and a StringResolver for the action texts.
 */
class DeliveryMethodsStateBuilderImpl(
    private val stringResourceProvider: StringResolver,
    private val deliveryMethodsStateMapper: DeliveryMethodsResolver,
    private val deliveryTimeSlotToTimeSlotLocalActionMapper: DeliveryStateMapper
) : DeliveryMethodsStateBuilder {

    override fun buildDeliveryMethodsState(
        merchantId: String,
        deliveryMethods: List<DeliveryMethodModel>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
        supportsExpressDelivery: Boolean,
        locale: Locale?
    ): MerchantMenuAnalytics {
        // A null result means no selected-method state could be resolved. It is reported with the
        // error code for failing to get the selected delivery method.
        val state = deliveryMethodsStateMapper.resolve(deliveryMethods, selectedDeliveryMethod)

        // The card state takes the resolver's selection and available methods, while the action
        // content is built from the raw input list and the caller's selection model.
        return state?.let { deliveryMethodState ->
            buildSuccessState(
                deliveryMethodState,
                selectedDeliveryMethod,
                locale,
                supportsExpressDelivery,
                deliveryMethods
            )
        } ?: buildErrorState(merchantId, deliveryMethods)
    }

    /**
     * The locale is passed on as given, even when null, together with the express-delivery flag,
     * and both affect only the time-slot content.
     */
    private fun buildSuccessState(
        deliveryMethodState: GroceriesMenuDeliveryMethodState,
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
        locale: Locale?,
        supportsExpressDelivery: Boolean,
        deliveryMethods: List<DeliveryMethodModel>
    ): MerchantMenuAnalytics = MerchantMenuAnalytics.ClosedState(
        cardModel = GroceriesMenuDeliveryMethodsScheduleOnlyStateCardModel(
            id = CARD_ID,
            state = DeliveryMethodsScheduleOnlyState(
                selectedDeliveryMethod = deliveryMethodState.selectedDeliveryMethod,
                allAvailableDeliveryMethods = deliveryMethodState.availableDeliveryMethods,
                content = buildDeliveryMethodsContent(
                    selectedDeliveryMethod,
                    deliveryMethods,
                    locale,
                    supportsExpressDelivery
                )
            )
        )
    )

    /**
     * The event names this class as errorHash and stores the offered methods' toString under
     * AVAILABLE_DELIVERY_METHODS. For example, an empty list yields extraData
     * {"availableDeliveryMethods": "[]"}.
     */
    private fun buildErrorState(
        merchantId: String,
        deliveryMethods: List<DeliveryMethodModel>
    ): MerchantMenuAnalytics.MerchantMenuAnalyticsEvent = MerchantMenuAnalytics.MerchantMenuAnalyticsEvent(
        errorCode = GroceriesMenuErrorCode.BBX_MERCHANT_MENU_FAIL_TO_GET_SELECTED_DELIVERY_METHOD,
        errorHash = DeliveryMethodsStateBuilderImpl::class.java.simpleName,
        backendEvent = MerchantMenuAnalytics.MerchantMenuAnalyticsEvent.BackendEventBuilder()
            .cardId(CARD_ID)
            .merchantId(merchantId)
            .extraData(mapOf(AVAILABLE_DELIVERY_METHODS to deliveryMethods.toString()))
            .build()
    )

    /**
     * The time slot comes from the mapper, and the title and content description are read through
     * the string resolver on every call.
     */
    private fun buildDeliveryMethodsContent(
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
        availableDeliveryMethods: List<DeliveryMethodModel>,
        locale: Locale?,
        supportsExpressDelivery: Boolean
    ): ScheduleOnlyActionModel = ScheduleOnlyActionModel(
        deliveryTimeSlot = deliveryTimeSlotToTimeSlotLocalActionMapper.map(
            selectedDeliveryMethod,
            mapDeliveryMethods(availableDeliveryMethods),
            locale,
            supportsExpressDelivery
        ),
        actionTitle = stringResourceProvider.getString(StringResourceId.DELIVERY_METHODS_ACTION_TITLE),
        actionContentDescription = stringResourceProvider.getString(StringResourceId.DELIVERY_METHODS_ACTION_CONTENT_DESCRIPTION)
    )

    /**
     * This is a field-by-field copy in list order. A null schedule stays null, and null timeSlots
     * stay null instead of becoming an empty list. An empty input list gives an empty result.
     */
    private fun mapDeliveryMethods(checkoutDeliveryMethods: List<DeliveryMethodModel>): List<ModelsDeliveryMethodModel> =
        checkoutDeliveryMethods.map { deliveryMethod ->
            ModelsDeliveryMethodModel(
                id = deliveryMethod.id,
                maxTime = deliveryMethod.maxTime,
                minTime = deliveryMethod.minTime,
                priority = deliveryMethod.priority,
                mode = deliveryMethod.mode,
                schedule = deliveryMethod.schedule?.let { schedule ->
                    ModelsScheduleModel(
                        isNow = schedule.isNow.orFalse(),
                        timeSlots = schedule.timeSlots?.map { timeSlot ->
                            ModelsSchedulingIntervalModel(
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

                    )
                },
                subtitle = deliveryMethod.subtitle,
                title = deliveryMethod.title,
                type = deliveryMethod.type,
                value = deliveryMethod.value,
                deliveredBy = deliveryMethod.deliveredBy
            )
        }

    companion object {
        /**
         * Key under which the offered methods' text is stored in the error event's extraData.
         */
        private const val AVAILABLE_DELIVERY_METHODS = "availableDeliveryMethods"

        /**
         * A fixed identifier used by both the success card and the error event, so both refer to
         * the same card.
         */
        private const val CARD_ID = "807febd2-f323-11ec-b939-0242ac120002"
    }
}
