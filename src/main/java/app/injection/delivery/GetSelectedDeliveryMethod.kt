/*
 * Chooses the delivery method to preselect for a merchant. A per-merchant cached choice wins
 * first. Otherwise, when the checkout is already for this merchant and carries both a resolved
 * method and a selected mode, the choice is rebuilt from that checkout. In every other case it is
 * computed from the offered methods through FindSelectedDeliveryMethodService and cached unless it
 * is the placeholder default. Only the computed path writes to the cache, so a choice taken from
 * the checkout is rebuilt again on the next call.
 */
package app.injection.delivery

import app.merchant.cart.fromValue
import app.cart.DeliveryModel.DeliveryMode3
import app.cart.DeliveryModel.ResolvedDeliveryMethod
import app.cards4.CheckoutDeliveryUseCase
import delivery.schedule.mapping.FindSelectedDeliveryMethodService
import delivery.schedule.mapping.DeliveryMethodsSource as SelectedDeliveryMethodUseCase
import app.delivery3.DeliveryMethod2
import app.delivery3.DeliveryMode2
import app.merchant.cart.CartDeliveryMode
import app.merchant.cart.SelectedDeliveryMethodModel
import app.merchantmenu3.DeliveryMethodCache
import app.tracking.di.GetCurrentMerchantUseCase

class GetSelectedDeliveryMethod(
    private val deliveryMethodDataSource: DeliveryMethodCache,
    private val getCheckoutMerchant: GetCurrentMerchantUseCase,
    private val getCheckoutDelivery: CheckoutDeliveryUseCase,
    private val findSelectedDeliveryMethodService: FindSelectedDeliveryMethodService
) : SelectedDeliveryMethodUseCase {

    /**
     * Placeholder with mode UNKNOWN, empty identifiers and no start time, returned when nothing
     * can be resolved; as one shared instance it serves as the sentinel that keeps such results
     * out of the cache.
     */
    private val defaultDeliveryMethod: SelectedDeliveryMethodModel by lazy {
        SelectedDeliveryMethodModel(DeliveryMode2.UNKNOWN, "", "", null)
    }

    override suspend fun loadAvailableDeliveryMethods(
        merchantUuid: String,
        availableDeliveryMethods: List<DeliveryMethod2>,
        shouldPrioritizeSchedule: Boolean,
        isMarket: Boolean
    ): SelectedDeliveryMethodModel {

        // A stored choice short-circuits everything, including the current checkout state.
        deliveryMethodDataSource.getDeliveryMethod(merchantUuid)?.also {
            return it
        }

        val currentMerchant = getCheckoutMerchant()

        // A null checkout merchant also counts as a different merchant, so the choice is computed
        // from the offered list.
        if(currentMerchant?.uuid != merchantUuid) {
            return saveSelectedDeliveryMethod(
                availableDeliveryMethods,
                shouldPrioritizeSchedule,
                isMarket,
                merchantUuid
            )
        }

        val currentDelivery = getCheckoutDelivery()
        val resolvedMethod = currentDelivery?.getResolvedMethod()
        val selectedDeliveryMode = currentDelivery?.selectedDeliveryMode

        if (resolvedMethod == null || selectedDeliveryMode == null) {
            return saveSelectedDeliveryMethod(
                availableDeliveryMethods,
                shouldPrioritizeSchedule,
                isMarket,
                merchantUuid
            )
        }

        // Exhaustive mapping between the two mode enums; a new DeliveryMode3 value stops this
        // compiling until it is mapped.
        val deliveryMode = when (selectedDeliveryMode) {
            DeliveryMode3.TAKEAWAY -> DeliveryMode2.TAKEAWAY
            DeliveryMode3.DELIVERY -> DeliveryMode2.DELIVERY
        }

        // On-demand methods carry no slot, so only a Slot result gets a slot id and start time.
        return when (resolvedMethod) {
            is ResolvedDeliveryMethod.OnDemand -> SelectedDeliveryMethodModel(
                selectedDeliveryMode = deliveryMode,
                deliveryMethodId = resolvedMethod.deliveryMethodId,
                startDateTime = null
            )
            is ResolvedDeliveryMethod.Slot -> SelectedDeliveryMethodModel(
                selectedDeliveryMode = deliveryMode,
                deliveryMethodId = resolvedMethod.deliveryMethodId,
                slotId = resolvedMethod.slot.id,
                startDateTime = resolvedMethod.slot.startDateTime.time
            )
        }
    }

    private fun saveSelectedDeliveryMethod(
        availableDeliveryMethods: List<DeliveryMethod2>,
        shouldPrioritizeSchedule: Boolean,
        isMarket: Boolean,
        merchantUuid: String
    ): SelectedDeliveryMethodModel {
        val selectedDeliveryMethod =
            resolveDeliveryMethod(availableDeliveryMethods, shouldPrioritizeSchedule, isMarket)
        // Skips storing the placeholder so a failed resolution is tried again on the next call
        // instead of being remembered.
        if (selectedDeliveryMethod != defaultDeliveryMethod) {
            deliveryMethodDataSource.saveDeliveryMethod(
                merchantUuid,
                selectedDeliveryMethod,
                false
            )
        }
        return selectedDeliveryMethod
    }

    private fun resolveDeliveryMethod(
        availableDeliveryMethods: List<DeliveryMethod2>,
        shouldPrioritizeSchedule: Boolean,
        isMarket: Boolean
    ): SelectedDeliveryMethodModel {
        // Mode hint for the service, taken from the first offered method only; it falls back to
        // DELIVERY when the list is empty or the lookup yields null.
        val selectedDeliveryMode = availableDeliveryMethods.firstOrNull()?.getModeName()
            ?.let { CartDeliveryMode.fromValue(it) } ?: CartDeliveryMode.DELIVERY

        return findSelectedDeliveryMethodService
            .mapDeliveryMethods(availableDeliveryMethods, selectedDeliveryMode, shouldPrioritizeSchedule, isMarket)
            ?.let { pair ->
                val deliveryMethod: DeliveryMethod2 = pair.first
                val methodId: String? = pair.second
                // Looks up the returned interval id among intervals of offered methods sharing the
                // chosen method's id; with no match, slot id and start time stay null.
                availableDeliveryMethods
                    .filter { it.id == deliveryMethod.id }
                    .flatMap { it.getIntervals() }
                    .find { it.id == methodId }
                    .let { interval ->
                        val deliveryMode =
                            CartDeliveryMode.fromValue(deliveryMethod.getModeName()).toServiceType()
                        // The mode here comes from the chosen method itself, not from the hint
                        // above, so a DELIVERY hint can still yield a model with another mode.
                        SelectedDeliveryMethodModel(
                            deliveryMode,
                            deliveryMethod.id,
                            interval?.id,
                            interval?.startDateTime?.time
                        )
                    }
            } ?: defaultDeliveryMethod
    }
}
