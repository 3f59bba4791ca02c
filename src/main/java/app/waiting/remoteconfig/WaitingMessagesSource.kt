/*
 * Contract for the waiting screen's remote texts and flags, with each text returned wrapped in a
 * state type rather than as a raw nullable string.
 */
package app.waiting.remoteconfig

import app.order.state.AddressState
import app.order.state.AddressState2
import app.order.state.CompactAddressState
import app.order.state.Notice
import app.order.state.PermissionState
import app.order.state.TrackingState

interface WaitingMessagesSource {
    fun getExpressHintLimitMinutes(): Int
    fun getMarketplaceHintMessage(): PermissionState
    fun getFullserviceDelayMessage(): CompactAddressState
    fun isChangePreparationTimeEnabled(): Boolean
    fun getExpressHintMessages(): TrackingState
    fun getDelayOrderDialog(): Notice
    fun getFullserviceHintMessage(): AddressState2
    fun getChangePreparationTimeMessage(): AddressState
}
