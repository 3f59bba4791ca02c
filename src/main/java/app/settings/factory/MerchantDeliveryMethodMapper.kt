/*
 * Turns a merchant's delivery methods and the shopper's current selection into either a
 * schedule-only delivery methods card or an error result, both wrapped in MerchantMenuAnalytics.
 * mapDeliveryMethods first asks the DeliveryOptionSelector to resolve a state. A non-null state
 * goes to buildSuccessResult, which nests that state and an action from buildDeliveryMethodsState
 * into the card. A null state goes to buildFailureResult. The success card and the error event use
 * the same card id literal, so both outcomes point at one card. The class keeps no mutable state,
 * so each result depends only on its arguments and the three injected collaborators.
 */
package app.settings.factory

import app.merchant.cart.SelectedDeliveryMethodModel
import app.merchantmenu2.GalveTixMethodStateModel as GalveTixMethodState
import app.cards.model.GalveTixMethodsScheduleOnlyStateCardModel
import app.di.factories.MerchantMenuError
import app.resources.ids7.MenuStringKeys
import app.ui.StringResolver
import app.ui.model.DeliveryMethodsScheduleOnlyState
import app.ui.model.ScheduleOnlyActionModel
import delivery.state.DeliveryStateMapper
import delivery2.DeliveryOptionSelector
import merchant.menu.header.MerchantMenuAnalytics
import merchant.model2.DeliveryMethodModel
import java.util.Locale

/**
 * Maps the merchant's delivery methods to the schedule-only delivery methods card,
 * or to a failure result when no delivery method state can be resolved.
 */
class MerchantDeliveryMethodMapper(
    private val stringResourceProvider: StringResolver,
    private val deliveryMethodsStateMapper: DeliveryOptionSelector,
    private val deliveryTimeSlotToTimeSlotLocalActionMapper: DeliveryStateMapper,
): MerchantDeliveryMethodSource {
    /**
     * The card's selected and available methods come from the resolved state, but the
     * schedule-only action is built from the raw inputs, so the card content and its action can
     * draw on different lists.
     */
    private fun buildSuccessResult(
        deliveryMethodState: GalveTixMethodState,
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
        locale: Locale,
        supportsExpressDelivery: Boolean,
        deliveryMethods: List<DeliveryMethodModel>,
    ): MerchantMenuAnalytics = MerchantMenuAnalytics.Success(
        GalveTixMethodsScheduleOnlyStateCardModel(
            cardId = "fabb0bf6-0c16-11ec-9a03-0242ac130003",
            contentCard = DeliveryMethodsScheduleOnlyState(
                selectedDeliveryMethod = deliveryMethodState.selectedDeliveryMethod,
                availableDeliveryMethods = deliveryMethodState.availableDeliveryMethods,
                scheduleOnlyAction = buildDeliveryMethodsState(
                    selectedDeliveryMethodModel = selectedDeliveryMethod,
                    availableDeliveryMethods = deliveryMethods,
                    locale = locale,
                    supportsExpressDelivery = supportsExpressDelivery,
                )
            )
        )
    )

    /**
     * Builds the error outcome for an unresolved state. The full delivery method list is attached
     * as a toString extra, so the event records what the selector was given. javaClass.simpleName
     * names this mapper as the error source.
     */
    private fun buildFailureResult(
        merchantId: String,
        deliveryMethods: List<DeliveryMethodModel>,
    ) = MerchantMenuAnalytics.Error(
        MerchantMenuError.BBX_MERCHANT_MENU_FAIL_TO_GET_SELECTED_DELIVERY_METHOD,
        javaClass.simpleName,
        MerchantMenuAnalytics.Error
            .BackendEventBuilder()
            .withCardId("fabb0bf6-0c16-11ec-9a03-0242ac130003")
            .withMerchantId(merchantId)
            .withExtra(mapOf("availableDeliveryMethods" to deliveryMethods.toString()))
            .build())

    /**
     * Pairs the time-slot action from DeliveryStateMapper with two localized strings: the
     * schedule-only title as the visible content and the schedule-only button text as its
     * accessibility description. supportsExpressDelivery is passed on as
     * isGroceriesExpressDelivery.
     */
    private fun buildDeliveryMethodsState(
        selectedDeliveryMethodModel: SelectedDeliveryMethodModel,
        availableDeliveryMethods: List<DeliveryMethodModel>,
        locale: Locale,
        supportsExpressDelivery: Boolean,
    ) = ScheduleOnlyActionModel(
        action = deliveryTimeSlotToTimeSlotLocalActionMapper.map(
            selectedDeliveryMethodModel = selectedDeliveryMethodModel,
            availableDeliveryMethods = availableDeliveryMethods,
            locale = locale,
            isGroceriesExpressDelivery = supportsExpressDelivery,
        ),
        content = stringResourceProvider.getString(MenuStringKeys.scheduleOnlyTitle),
        contentDescription = stringResourceProvider.getString(MenuStringKeys.scheduleOnlyButton),
    )

    override fun mapDeliveryMethods(
        merchantId: String,
        deliveryMethods: List<DeliveryMethodModel>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
        supportsExpressDelivery: Boolean,
        locale: Locale,
    ): MerchantMenuAnalytics {
        // A null result here is the only route to the failure result. An empty deliveryMethods
        // list is not checked in this class and is left to the selector.
        val deliveryMethodState = deliveryMethodsStateMapper
            .selectDeliveryOption(deliveryMethods, selectedDeliveryMethod)

        return if (deliveryMethodState != null) {
            buildSuccessResult(deliveryMethodState, selectedDeliveryMethod, locale, supportsExpressDelivery, deliveryMethods)
        } else {
            buildFailureResult(merchantId, deliveryMethods)
        }
    }
}
