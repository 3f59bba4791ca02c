/*
 * Builds the delivery-method card for a merchant menu, or an error result when no selection can be
 * resolved. resolve asks the DeliveryOptionSelector for a method state. If one comes back, the
 * card combines that state with a SelectedTimeSlotModel. Its labels come from one of three
 * formatters (express, scheduled slot or on-demand), and its action comes from the
 * DeliveryStateMapper. The express check runs once and drives both the label choice and the icon.
 * The class keeps no state of its own between calls.
 */
package app.delivery6

import app.zalmeria.DeliveryMethodSummaryFormatter
import app.zalmeria.DeliveryMethodTextFormatter
import app.zalmeria.TimeSlotTextFormatter
import app.cards.model.GalveTixMethodsTimeSlotStateCardModel
import app.delivery3.DeliveryMode
import app.di.factories.MerchantMenuError
import app.merchant.cart.SelectedDeliveryMethodModel
import app.merchantmenu2.GalveTixMethodStateModel as GalveTixMethodState
import app.ui.model.DeliveryMethodIconType
import app.ui.model.DeliveryMethodsState
import app.ui.model.SelectedTimeSlotModel
import delivery.state.DeliveryStateMapper
import delivery2.DeliveryOptionSelector
import merchant.menu.header.MerchantMenuAnalytics
import merchant.model2.DeliveryMethodModel
import merchant.model2.SchedulingIntervalModel

internal class DeliveryMethodResolverImpl(
    private val deliveryMethodsStateMapper: DeliveryOptionSelector,
    private val onDemandDeliveryMethodContentFormatter: DeliveryMethodSummaryFormatter,
    private val scheduledDeliveryMethodContentFormatter: TimeSlotTextFormatter,
    private val expressDeliveryMethodContentFormatter: DeliveryMethodTextFormatter,
    private val deliveryTimeSlotToTimeSlotLocalActionMapper: DeliveryStateMapper,
) : DeliveryMethodResolver {

    /**
     * Returns Success when the selector yields a state and Error when it yields null.
     */
    override fun resolve(from: DeliveryMethodResolver.InputData): MerchantMenuAnalytics {
        val deliveryMethodState = deliveryMethodsStateMapper.selectDeliveryOption(
            from.availableDeliveryMethods,
            from.selectedDeliveryMethod
        )
        // The let block always produces a non-null result, so the elvis fallback runs only when
        // the selector returned null.
        return deliveryMethodState?.let {
            createSelectedResult(from, deliveryMethodState)
        } ?: createFailureResult(from)
    }

    private fun createSelectedResult(
        inputData: DeliveryMethodResolver.InputData,
        deliveryMethodState: GalveTixMethodState
    ): MerchantMenuAnalytics {
        val hasExpressDeliverySelected = isExpressDeliverySelected(
            inputData.supportsExpressDelivery,
            inputData.selectedDeliveryMethod.deliveryMethodId
        )
        // The fixed card id here is the same one set on the failure event in createFailureResult,
        // so a change to one should be made to both.
        val card = GalveTixMethodsTimeSlotStateCardModel(
            cardId = "fee2f7a2-0c16-11ec-9a03-0242ac130003",
            contentCard = DeliveryMethodsState.Local(
                selectedDeliveryMethod = deliveryMethodState.selectedDeliveryMethod,
                availableDeliveryMethods = deliveryMethodState.availableDeliveryMethods,
                selectedTimeSlotCardModel = buildDeliveryInfo(
                    inputData,
                    hasExpressDeliverySelected
                )
            )
        )
        return MerchantMenuAnalytics.Success(card)
    }

    /**
     * Reports the missing selection with a fixed error code and this class's simple name as the
     * source. It also attaches a backend event carrying the merchant id and, as an extra, the
     * available methods' toString form.
     */
    private fun createFailureResult(
        inputData: DeliveryMethodResolver.InputData,
    ): MerchantMenuAnalytics.Error = MerchantMenuAnalytics.Error(
        MerchantMenuError.BBX_MERCHANT_MENU_FAIL_TO_GET_SELECTED_DELIVERY_METHOD,
        DeliveryMethodResolverImpl::class.java.simpleName,
        MerchantMenuAnalytics.Error.BackendEventBuilder()
            .withCardId("fee2f7a2-0c16-11ec-9a03-0242ac130003")
            .withMerchantId(inputData.merchantId)
            .withExtra(
                mapOf(
                    "availableDeliveryMethods" to inputData.availableDeliveryMethods.toString()
                )
            )
            .build()
    )

    /**
     * The matched slot feeds only the labels. The action is mapped separately from the raw
     * selection and the full method list, so an action is built even when no slot matches.
     */
    private fun buildDeliveryInfo(
        inputData: DeliveryMethodResolver.InputData,
        hasExpressDeliverySelected: Boolean
    ): SelectedTimeSlotModel {
        val timeSlot = findSelectedTimeSlot(
            inputData.selectedDeliveryMethodModel,
            inputData.selectedDeliveryMethod
        )

        // The pair's first value becomes content and the second contentDescription, so every label
        // builder must keep its summary first and its title second.
        val (content, contentDescription) = buildDeliveryLabels(
            timeSlot = timeSlot,
            selectedDeliveryMethod = inputData.selectedDeliveryMethod,
            selectedDeliveryMethodModel = inputData.selectedDeliveryMethodModel,
            hasExpressDeliverySelected
        )

        // supportsExpressDelivery is passed as is, not the narrower hasExpressDeliverySelected, so
        // the mapper sees express support even when another method is picked.
        val action = deliveryTimeSlotToTimeSlotLocalActionMapper.map(
            selectedDeliveryMethodModel = inputData.selectedDeliveryMethod,
            availableDeliveryMethods = inputData.availableDeliveryMethods,
            locale = inputData.locale,
            isGroceriesExpressDelivery = inputData.supportsExpressDelivery
        )

        // The icon type is EXPRESS only for an express selection; every other case leaves it null.
        return SelectedTimeSlotModel(
            action = action,
            content = content,
            contentDescription = contentDescription,
            deliveryMethodIconType = if (hasExpressDeliverySelected) {
                DeliveryMethodIconType.EXPRESS
            } else {
                null
            }
        )
    }

    /**
     * True only when express is supported and the id equals "EXPRESS" exactly. For example,
     * support true with id "EXPRESS" gives true, support false with the same id gives false, and a
     * null or lower-case id gives false.
     */
    private fun isExpressDeliverySelected(
        supportsExpressDelivery: Boolean,
        selectedDeliveryMethodId: String?
    ): Boolean = supportsExpressDelivery &&
        selectedDeliveryMethodId == "EXPRESS"

    /**
     * Returns the first slot in the selected method's schedule whose id equals the selection's
     * slotId and that is available. A null schedule, a null slot list or no match gives null, and
     * a matching but unavailable slot counts as no match.
     */
    private fun findSelectedTimeSlot(
        deliveryMethodModel: DeliveryMethodModel,
        selectedDeliveryMethod: SelectedDeliveryMethodModel
    ): SchedulingIntervalModel? = deliveryMethodModel.schedule?.timeSlots?.find { schedulingIntervalModel ->
        schedulingIntervalModel.id == selectedDeliveryMethod.slotId && schedulingIntervalModel.isAvailable
    }

    // Express wins; otherwise the picked time slot is used, falling back to on-demand labels.
    private fun buildDeliveryLabels(
        timeSlot: SchedulingIntervalModel?,
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
        selectedDeliveryMethodModel: DeliveryMethodModel,
        hasExpressDeliverySelected: Boolean
    ): Pair<String, String> = when {
        // Express labels are built from the method model alone, without looking at the slot.
        hasExpressDeliverySelected -> buildExpressLabels(
            selectedDeliveryMethodModel,
            selectedDeliveryMethod.selectedDeliveryMode
        )

        // isSlotMissing forces on-demand labels even when a matching slot was found. Past this
        // branch, timeSlot is smart-cast to non-null for the else case.
        selectedDeliveryMethod.isSlotMissing || timeSlot == null -> buildOnDemandLabels(
            selectedDeliveryMethodModel,
            selectedDeliveryMethod.selectedDeliveryMode
        )

        else -> buildScheduledLabels(timeSlot, selectedDeliveryMethod.selectedDeliveryMode)
    }

    /**
     * The on-demand summary depends only on the method model; the title also takes the delivery
     * mode.
     */
    private fun buildOnDemandLabels(
        deliveryMethod: DeliveryMethodModel,
        selectedDeliveryMode: DeliveryMode
    ): Pair<String, String> = Pair(
        onDemandDeliveryMethodContentFormatter.formatSummary(deliveryMethod),
        onDemandDeliveryMethodContentFormatter.formatTitle(
            deliveryMethod,
            selectedDeliveryMode
        )
    )

    /**
     * Same shape as the on-demand builder but uses the express formatter.
     */
    private fun buildExpressLabels(
        deliveryMethod: DeliveryMethodModel,
        selectedDeliveryMode: DeliveryMode
    ): Pair<String, String> = Pair(
        expressDeliveryMethodContentFormatter.formatSummary(deliveryMethod),
        expressDeliveryMethodContentFormatter.formatTitle(deliveryMethod, selectedDeliveryMode)
    )

    /**
     * Scheduled labels are formatted from the matched slot rather than the method model.
     */
    private fun buildScheduledLabels(
        timeSlot: SchedulingIntervalModel,
        selectedDeliveryMode: DeliveryMode
    ): Pair<String, String> = Pair(
        scheduledDeliveryMethodContentFormatter.formatSummary(timeSlot),
        scheduledDeliveryMethodContentFormatter.formatTitle(timeSlot, selectedDeliveryMode)
    )

}
