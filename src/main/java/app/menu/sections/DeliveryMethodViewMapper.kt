/*
 * Turns a restaurant's data, the customer's address and the scheduled-list flag into one
 * DeliveryResult for the menu's delivery section. mapFrom checks three conditions in order: the
 * merchant is outside the service area, the merchant is closed with no scheduling, or the merchant
 * is open with nothing deliverable. Only when none of these applies does it ask the injected use
 * case for the selected method and hand off to createViewState. createViewState resolves the
 * matching DeliveryMethodEntity and counts the choices for the selected mode. It then builds a
 * method result for a missing slot, a method result for a time slot, or an InvalidDeliveryTime
 * result.
 */
package app.menu.sections

import app.common.isTrue
import app.date.formatDateSlashes
import app.delivery3.DeliveryMode
import app.delivery3.isDelivery
import app.deliverymethod.DeliveryMethodEntitySelector
import app.di.providers4.LanviToPolicy
import app.merchant.findNextOpening
import app.merchant.cart.DeliveryResult
import app.merchant.cart.SelectedDeliveryMethodModel
import app.merchant.cart.toDeliveryDay
import app.numbers.orZero
import delivery.schedule.mapping.GetSelectedDeliveryMethodUseCase
import app.ui.Clock2
import app.ui.intCentsToDecimal
import br.com.miretec.database.entity.address.printAddressAndNumber
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.SchedulingInterval
import br.com.miretec.database.entity.restaurant.isDeliveryMode
import br.com.miretec.database.entity.restaurant.isOpen
import br.com.miretec.database.entity.restaurant.toLogisticMode

class DeliveryMethodViewMapper(
    private val legacyGetSelectedDeliveryMethod: GetSelectedDeliveryMethodUseCase,
    private val legacyFindDeliveryMethodForSelection: DeliveryMethodEntitySelector,
    private val isGroceriesExpressDeliveryUseCase: LanviToPolicy,
    private val dateProvider: Clock2
) {
    suspend fun mapFrom(from: DeliveryMethodViewInputData): DeliveryResult {
        val restaurantModel = from.restaurantModel.restaurantEntity
        val deliveryMethods = from.restaurantModel.deliveryMethods
        // True when at least one method delivers now or has an interval flagged available; a null
        // schedule or flag counts as false. Only the Unsupported branch reads it.
        val hasDeliveryOptions = deliveryMethods.any { deliveryMethodEntity ->
            deliveryMethodEntity.schedule?.isNow == true ||
                deliveryMethodEntity.schedule?.intervals?.any { it.isAvailable == true } == true
        }

        // Branches are tried top to bottom, so their order decides the result: a closed merchant
        // with no methods that is not available on the address gets OutSideServiceArea, not
        // ClosedMerchant.
        return when {
            deliveryMethods.isEmpty() && !restaurantModel.isAvailableOnAddress -> {
                DeliveryResult.OutSideServiceArea(
                    restaurantModel.address?.location?.district,
                    from.address?.printAddressAndNumber(),
                    from.restaurantModel.restaurantEntity.merchantType
                )
            }
            restaurantModel.isClosed && !restaurantModel.isSchedulingAvailable -> {
                // When no next opening is found, nextOpeningAt stays null and is still passed to
                // toDeliveryDay, which is called on the nullable value.
                val openingHourEntity = findNextOpening(from.restaurantModel.openingHours)
                val nextOpeningAt = openingHourEntity?.openingTime
                DeliveryResult.ClosedMerchant(
                    merchantType = restaurantModel.merchantType,
                    openingHour = nextOpeningAt,
                    openingDay = nextOpeningAt.toDeliveryDay()
                )
            }
            // Reached only when the first two branches fail. An open merchant without scheduling,
            // whose methods neither deliver now nor have an available interval, has nothing to
            // offer.
            restaurantModel.isOpen && !restaurantModel.isSchedulingAvailable && !hasDeliveryOptions -> {
                DeliveryResult.Unsupported
            }
            else -> {
                // Every other case lands here, including a closed merchant that allows scheduling;
                // the user's current selection is resolved first.
                val selectedDeliveryMethod = legacyGetSelectedDeliveryMethod.execute(
                    restaurantModel.uuid,
                    deliveryMethods,
                    from.isScheduledList,
                    restaurantModel.isMarket
                )
                // The isLanviTo policy result, taken from the restaurant's config and tags, only
                // affects the branch where no slot was chosen.
                createViewState(
                    deliveryMethods,
                    selectedDeliveryMethod,
                    isGroceriesExpressDeliveryUseCase.isLanviTo(
                        config = restaurantModel.config,
                        tags = restaurantModel.tags
                    )
                )
            }
        }
    }

    private fun createViewState(
        availableDeliveryMethods: List<DeliveryMethodEntity>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
        isGroceriesExpressDelivery: Boolean
    ): DeliveryResult {
        // Finds the entity matching the selection; null means the selection maps to none of the
        // available methods.
        val deliveryMethod = legacyFindDeliveryMethodForSelection.selectDeliveryMethod(
            availableDeliveryMethods,
            selectedDeliveryMethod
        )
        // An empty selected id or an unresolved entity gives the InvalidDeliveryTime state instead
        // of a concrete method.
        val shouldCreateScheduledState = selectedDeliveryMethod.deliveryMethodId.isEmpty() || deliveryMethod == null
        // For takeaway only the resolved method is counted, as 0 or 1; for delivery every
        // delivery-mode method live now counts; any other mode counts 0.
        val countDeliveryOptionsScheduledNow = when (selectedDeliveryMethod.selectedDeliveryMode) {
            DeliveryMode.TAKEAWAY -> if (deliveryMethod?.schedule?.isNow.isTrue) 1 else 0
            DeliveryMode.DELIVERY -> availableDeliveryMethods.count {
                it.isDeliveryMode && it.schedule?.isNow.isTrue
            }
            else -> 0
        }
        val availableIntervalsForMode = findAvailableIntervals(
            availableDeliveryMethods,
            selectedDeliveryMethod.selectedDeliveryMode
        )

        // For example, 1 method live now plus 2 open intervals gives 3 > 1, so true; a single live
        // method with no intervals gives false.
        val hasMoreOptionsAvailable = countDeliveryOptionsScheduledNow + availableIntervalsForMode.size.orZero() > 1

        return if (shouldCreateScheduledState)
            createScheduledState(
                selectedDeliveryMethod,
                availableIntervalsForMode,
                hasMoreOptionsAvailable
            )
        else {
            // With no slot chosen, the result describes the method itself. Its id is today's date,
            // it carries the method's min/max times and fee, and deliveryMethodId is the slot id.
            if (selectedDeliveryMethod.isSlotMissing) {
                // Both express flags require the method id to be exactly "EXPRESS";
                // isGroceriesExpressDelivery also requires the policy result.
                val isTimeProviderAvailable = deliveryMethod?.id == "EXPRESS"
                DeliveryResult.DeliveryMethod(
                    id = dateProvider.currentDate().formatDateSlashes().orEmpty(),
                    mode = selectedDeliveryMethod.selectedDeliveryMode,
                    minimumTime = deliveryMethod?.minTime?.toString().orEmpty(),
                    maximumTime = deliveryMethod?.maxTime?.toString().orEmpty(),
                    fee = deliveryMethod?.value,
                    startTimeUtc = null,
                    hasMoreOptionsAvailable = hasMoreOptionsAvailable,
                    title = deliveryMethod?.title,
                    isGroceriesExpressDelivery = isTimeProviderAvailable && isGroceriesExpressDelivery,
                    isLanviTo = deliveryMethod?.id == "EXPRESS",
                    deliveryMethodId = selectedDeliveryMethod.slotId
                )
            } else {
                // The first time slot whose id equals the selected slot id supplies the fields. If
                // none matches, id falls back to today's date and the rest become empty strings or
                // null.
                val timeSlot =
                    deliveryMethod?.schedule?.timeSlots?.firstOrNull { it.id == selectedDeliveryMethod.slotId }
                DeliveryResult.DeliveryMethod(
                    id = timeSlot?.dateId ?: dateProvider.currentDate().formatDateSlashes().orEmpty(),
                    mode = selectedDeliveryMethod.selectedDeliveryMode,
                    minimumTime = timeSlot?.startTime.orEmpty(),
                    maximumTime = timeSlot?.endTime.orEmpty(),
                    fee = timeSlot?.price?.intCentsToDecimal(),
                    startTimeUtc = timeSlot?.startDateTime?.time,
                    hasMoreOptionsAvailable = hasMoreOptionsAvailable,
                    deliveryMethodId = timeSlot?.id
                )
            }
        }
    }

    /**
     * Carries the selected mode and the earliest start time, which is null unless more than one
     * option exists.
     */
    private fun createScheduledState(
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
        availableIntervalsForMode: List<SchedulingInterval>,
        hasMoreOptionsAvailable: Boolean
    ): DeliveryResult.InvalidDeliveryTime {
        return DeliveryResult.InvalidDeliveryTime(
            mode = selectedDeliveryMethod.selectedDeliveryMode,
            firstInitalTimeAvailable =
            findEarliestStartTime(
                availableIntervalsForMode,
                hasMoreOptionsAvailable
            )
        )
    }

    private fun findEarliestStartTime(
        availableIntervalsForMode: List<SchedulingInterval>,
        hasMoreOptionsAvailable: Boolean
    ): String? {
        if (hasMoreOptionsAvailable.not())
            return null

        // Takes the earliest date, then the smallest startTime among available intervals on that
        // date. For example, D1 at 10:00 and 12:00 plus D2 at 08:00 gives 10:00. An empty list
        // gives null.
        val intervalModel = availableIntervalsForMode.minByOrNull { it.date }
        return availableIntervalsForMode
            .filter { it.date == intervalModel?.date && it.isAvailable }
            .minByOrNull { it.startTime }
            ?.startTime
    }

    private fun findAvailableIntervals(
        availableDeliveryMethods: List<DeliveryMethodEntity>,
        selectedMode: DeliveryMode
    ): List<SchedulingInterval> {
        // Keeps only methods whose mode converts to the selected logistic mode.
        val modeDeliveryMethods = availableDeliveryMethods
            .filter { it.mode.toLogisticMode() == selectedMode }

        // For delivery, only the method with the lowest priority value contributes its available
        // intervals. For any other mode, available intervals of all matching methods are merged in
        // list order.
        return if (selectedMode.isDelivery) {
            val availableIntervalsForMode =
                modeDeliveryMethods.minByOrNull { it.priority }?.schedule?.intervals?.filter { it.isAvailable } ?: emptyList()

            availableIntervalsForMode
        } else {
            val availableIntervalsForMode = mutableListOf<SchedulingInterval>()
            modeDeliveryMethods.forEach {
                val intervalsFromMethod = it.schedule?.intervals?.filter { f -> f.isAvailable } ?: emptyList()
                availableIntervalsForMode.addAll(intervalsFromMethod)
            }

            availableIntervalsForMode
        }
    }
}
