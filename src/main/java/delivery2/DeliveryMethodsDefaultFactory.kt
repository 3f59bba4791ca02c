/*
 * Turns a merchant model into a MerchantMenuAnalytics result for its delivery methods.
 * resolveSuspend checks the cases in order: a missing list gives an error, an empty list goes to
 * galveTixMethodsOutOfAreaState, and a merchant that is closed and cannot schedule goes to
 * galveTixMethodsClosedState. If no method is available now or in any slot, the result is an
 * invalid-state error. Otherwise getDeliveryMethod loads the selection. It routes to
 * galveTixMethodsScheduleOnlyState when the selection is empty or unresolved, or to
 * galveTixMethodsTimeSlotState with the raw model that matches it.
 */
package delivery2

import app.delivery3.parser
import app.common.orFalse
import app.delivery3.DeliveryMode
import app.delivery6.DeliveryMethodResolver
import app.deliverymethod.DeliveryMethodSelector
import app.di.factories.MerchantMenuError
import app.di.factories2.MerchantClosedStateMapper
import app.mapper.OrderMapper
import app.merchant.cart.MenuDeliveryMethodModel
import app.merchant.cart.SelectedDeliveryMethodModel
import delivery.schedule.mapping.GetMerchantFlagsService
import delivery.schedule.mapping.DeliveryMethodsSource as GetSelectedDeliveryMethod
import app.receipt.di.ItemProvider
import app.settings.factory.MerchantDeliveryMethodSource
import app.wallet.factories.SuspendMerchantStateResolver
import merchant.menu.header.MerchantMenuAnalytics
import merchant.model2.DeliveryMethodModel
import merchant.model2.MerchantModel
import java.util.Locale

class DeliveryMethodsDefaultFactory(
    private val getSelectedDeliveryMethod: GetSelectedDeliveryMethod,
    private val getMerchantFlagsService: GetMerchantFlagsService,
    private val galveTixMethodsOutOfAreaState: ItemProvider,
    private val galveTixMethodsClosedState: MerchantClosedStateMapper,
    private val galveTixMethodsScheduleOnlyState: MerchantDeliveryMethodSource,
    private val galveTixMethodsTimeSlotState: DeliveryMethodResolver,
    private val findDeliveryMethodForSelection: DeliveryMethodSelector,
    private val deliveryMethodModelMapper: OrderMapper<@JvmSuppressWildcards DeliveryMethodModel>
) : SuspendMerchantStateResolver {

    override suspend fun resolveSuspend(
        merchantModel: MerchantModel
    ): MerchantMenuAnalytics {

        val availableDeliveryMethods = merchantModel.deliveryMethods
        // A null availableForScheduling or available counts as false, so a merchant with both
        // fields null is treated as closed and unschedulable.
        val isSchedulingUnavailable = !merchantModel.availableForScheduling.orFalse()
        val isOpen = merchantModel.available.orFalse()
        // Null tags are mapped as an empty list, and only isMarket from the result is used below.
        val merchantFlags = getMerchantFlagsService.mapTags(merchantModel.tags.orEmpty())

        return when {
            // A null list is reported as an error tagged with the merchant id, while an empty list
            // is a normal outcome handled next.
            availableDeliveryMethods == null -> MerchantMenuAnalytics.Error(
                id = MerchantMenuError.BBX_MERCHANT_MENU_MISSING_DELIVERY_METHODS,
                domain = DeliveryMethodsDefaultFactory::class.java.simpleName,
                extra = MerchantMenuAnalytics.Error.BackendEventBuilder()
                    .withMerchantId(merchantModel.id)
                    .build(),
            )

            // This case comes before the closed check, so a closed merchant with no methods still
            // gets the out-of-area item.
            availableDeliveryMethods.isEmpty() ->
                galveTixMethodsOutOfAreaState.createItem()

            // Both conditions must hold: an open merchant that cannot schedule, or a closed one
            // that can, falls through.
            !isOpen && isSchedulingUnavailable ->
                galveTixMethodsClosedState.mapFrom(
                    merchantModel
                )

            else -> {
                when {
                    // Example: an open merchant whose methods all have schedule.now false and no
                    // available time slot gets the invalid-state error.
                    !hasFlaggedDeliveryMethod(availableDeliveryMethods) -> {
                        buildInvalidStateError(
                            merchantModel.id,
                            availableDeliveryMethods
                        )
                    }

                    else -> {
                        // Express is true only when features is non-null and contains that exact
                        // string. A null locale falls back to the device default.
                        getDeliveryMethod(
                            merchantFlags.isMarket,
                            merchantModel.features?.contains("GROCERIES_EXPRESS_DELIVERY").orFalse(),
                            merchantModel.id,
                            availableDeliveryMethods,
                            merchantModel.locale ?: Locale.getDefault(),
                        )
                    }
                }
            }
        }
    }

    private suspend fun getDeliveryMethod(
        isMarket: Boolean,
        isGroceriesExpressDelivery: Boolean,
        merchantUuid: String,
        availableDeliveryMethods: List<DeliveryMethodModel>,
        locale: Locale
    ): MerchantMenuAnalytics {

        // The mapped list goes to the selection source and the selector, while the raw models go
        // to the mappers and the matching step.
        val deliveryMethodList = availableDeliveryMethods.map(deliveryMethodModelMapper::mapFrom)
        val selectedDeliveryMethodModel = getSelectedDeliveryMethod.loadAvailableDeliveryMethods(
            merchantUuid = merchantUuid,
            availableDeliveryMethods = deliveryMethodList,
            isMarket = isMarket
        )

        return when {
            // An empty selected id, or a selection the selector cannot resolve, sends the merchant
            // to galveTixMethodsScheduleOnlyState.
            isSelectionInvalid(
                deliveryMethodList,
                selectedDeliveryMethodModel,
            ) -> galveTixMethodsScheduleOnlyState
                .mapDeliveryMethods(
                    merchantUuid,
                    deliveryMethods = availableDeliveryMethods,
                    selectedDeliveryMethod = selectedDeliveryMethodModel,
                    supportsExpressDelivery = isGroceriesExpressDelivery,
                    locale = locale,
                )

            else -> findMatchingDeliveryMethod(
                availableDeliveryMethods,
                selectedDeliveryMethodModel
            )?.let {
                // The resolver receives both the matched raw model and the loaded selection. If no
                // raw model matches both mode and id, the elvis returns the invalid-state error
                // even though the selector accepted the selection.
                galveTixMethodsTimeSlotState.resolve(
                    DeliveryMethodResolver.InputData(
                        merchantId = merchantUuid,
                        availableDeliveryMethods = availableDeliveryMethods,
                        selectedDeliveryMethodModel = it,
                        selectedDeliveryMethod = selectedDeliveryMethodModel,
                        supportsExpressDelivery = isGroceriesExpressDelivery,
                        locale = locale,
                    )
                )
            } ?: buildInvalidStateError(merchantUuid, availableDeliveryMethods)
        }
    }

    /**
     * A null schedule or a null slot list counts as unavailable. One method with now true or one
     * available slot is enough.
     */
    private fun hasFlaggedDeliveryMethod
        (availableDeliveryMethods: List<DeliveryMethodModel>) =
        availableDeliveryMethods.any { deliveryMethod ->
            deliveryMethod.schedule?.now == true ||
                deliveryMethod.schedule?.timeSlots
                    ?.any { it.isAvailable }
                    .orFalse()
        }

    private fun findMatchingDeliveryMethod(
        deliveryMethodList: List<DeliveryMethodModel>,
        selectedDeliveryMethodModel: SelectedDeliveryMethodModel
    ) = deliveryMethodList.firstOrNull {
        // A null mode is parsed as the empty string. The parsed mode and the id must both equal
        // the selection's, and when ids repeat the first match wins.
        DeliveryMode.parser.parse(it.mode.orEmpty()) ==
            selectedDeliveryMethodModel.selectedDeliveryMode &&
            it.id == selectedDeliveryMethodModel.deliveryMethodId
    }

    private fun isSelectionInvalid(
        deliveryMethodList: List<MenuDeliveryMethodModel>,
        selectedDeliveryMethodModel: SelectedDeliveryMethodModel,
    ): Boolean {
        // The empty-id check short-circuits, so the selector runs only for a non-empty id.
        return selectedDeliveryMethodModel.deliveryMethodId.isEmpty() ||
            findDeliveryMethodForSelection.selectDeliveryMethod(
                availableDeliveryMethods = deliveryMethodList,
                selectedDeliveryMethod = selectedDeliveryMethodModel
            ) == null
    }

    /**
     * The extra map stores the whole list's toString under availableDeliveryMethods, so the error
     * carries every method's content.
     */
    private fun buildInvalidStateError(
        merchantId: String,
        deliveryMethods: List<DeliveryMethodModel>,
    ): MerchantMenuAnalytics.Error =
        MerchantMenuAnalytics.Error(
            id = MerchantMenuError.BBX_MERCHANT_MENU_DELIVERY_METHODS_INVALID_STATE,
            domain = DeliveryMethodsDefaultFactory::class.java.simpleName,
            extra = MerchantMenuAnalytics.Error.BackendEventBuilder()
                .withMerchantId(merchantId)
                .withExtra(mapOf("availableDeliveryMethods" to deliveryMethods.toString()))
                .build(),
        )
}
