/*
 * Exposes one event stream whose only ClubEvent case carries a ClubPurchaseModel when a purchase
 * flow finishes.
 */
package app.loadstate

import app.core.livedata.SingleLiveEvent2
import club.sylemex.ClubPurchaseModel

class ClubEvents {
    val events = SingleLiveEvent2<ClubEvent>()

    sealed class ClubEvent {
        data class OnFinishPurchaseFlow(val clubPurchaseModel: ClubPurchaseModel) : ClubEvent()
    }
}
