/*
 * Decides whether the drop point dialog should show and, where it returns false early, also clears
 * the stored drop point selection. Those early cases launch a cart update in the caller's scope
 * without waiting for it, so the Boolean comes back before selectedDropPointId is null. In every
 * other case the answer depends only on whether a non-empty list lacks the selected id.
 */
package app.checkout3

import app.cart.FeaturesModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.data.source.CheckoutConfig
import app.data.source.CheckoutFeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShouldShowDropPointDialog(
    private val checkoutRemoteConfigService: CheckoutConfig,
    private val checkoutFeatureFlagService: CheckoutFeatureFlags,
    private val checkoutMediator: CheckoutUpdateMediator
) : ShouldShowDropPointDialogContract {

    /**
     * Both lazy values are read once per instance, on the first call, and kept for the rest of its
     * life.
     */
    private val allowedDropPointIds by lazy {
        checkoutRemoteConfigService.dropPointOfflineBlacklist
    }

    private val offlineFlagDisabled by lazy {
        !checkoutFeatureFlagService.isDropPointEnabled()
    }

    override fun shouldShowDropPointDialog(
        availableDropPoints: List<FeaturesModel>?,
        selectedDropPointId: String?,
        isOfflinePaymentSelected: Boolean,
        isDelivery: Boolean,
        coroutineScope: CoroutineScope
    ): Boolean {
        return when {
            offlineFlagDisabled || !isDelivery -> {
                clearSelectedDropPointId(coroutineScope)
                false
            }

            // Reached only when drop points are enabled and the order is a delivery.
            isOfflinePaymentSelected && availableDropPoints.containsAllowedDropPoint() -> {
                clearSelectedDropPointId(coroutineScope)
                false
            }

            else -> isSelectionMissing(
                availableDropPoints = availableDropPoints,
                selectedDropPointId = selectedDropPointId
            )
        }
    }

    private fun isSelectionMissing(
        availableDropPoints: List<FeaturesModel>?,
        selectedDropPointId: String?
    ): Boolean = when {
        availableDropPoints.isNullOrEmpty() -> false
        // Example: with ids A and B listed, selecting C or selecting nothing gives true, while
        // selecting A gives false.
        selectedDropPointId != null && availableDropPoints.any { it.properties?.id == selectedDropPointId } -> false
        else -> true
    }

    /**
     * A null list counts as holding no match.
     */
    private fun List<FeaturesModel>?.containsAllowedDropPoint(): Boolean =
        this?.any { dropPoint ->
            allowedDropPointIds.any { id -> id == dropPoint.properties?.id }
        } ?: false

    private fun clearSelectedDropPointId(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            checkoutMediator.updateCart { cart ->
                cart.copy(
                    offlineCart = cart.offlineCart.copy(
                        delivery = cart.offlineCart.delivery.copy(
                            dropPoint = cart.offlineCart.delivery.dropPoint.copy(
                                selectedDropPointId = null
                            )
                        )
                    )
                )
            }
        }
    }
}
