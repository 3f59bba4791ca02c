/*
 * Clears the too-far location store each time this listener is invoked.
 */
package app.catalog.item

import app.injection.feature.TooFarLocationStore
import app.restaurant.menu2.InvokeListener

internal class TooFarLocationTrigger(private val tooFarLocationRepository: TooFarLocationStore) :
    InvokeListener {
    override operator fun invoke() {
        // No merchant argument is given, so the clear is not scoped to one merchant.
        tooFarLocationRepository.clear()
    }
}
