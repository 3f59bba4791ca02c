package bag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries the dish screen's "open the bag" answer to the merchant menu: the dish screen posts
 * after an item is added, and the menu, listening while it lives, refreshes to show the bag.
 */
class OpenBagEventBus {

    private val openBagEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun post(shouldOpenBag: Boolean) {
        openBagEvents.tryEmit(shouldOpenBag)
    }

    fun events(): Flow<Boolean> = openBagEvents.asSharedFlow()
}
