/*
 * Contract for deciding whether to show the drop point dialog; the scope is for launching any cart
 * update the decision needs.
 */
package app.checkout3

import app.cart.FeaturesModel
import kotlinx.coroutines.CoroutineScope

interface ShouldShowDropPointDialogContract {
    fun shouldShowDropPointDialog(
        availableDropPoints: List<FeaturesModel>?,
        selectedDropPointId: String?,
        isOfflinePaymentSelected: Boolean,
        isDelivery: Boolean,
        coroutineScope: CoroutineScope
    ): Boolean
}
