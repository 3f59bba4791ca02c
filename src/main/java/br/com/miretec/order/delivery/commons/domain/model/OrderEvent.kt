/*
 * Describes an order event as a status plus a date, and gives every event nullable casts to its
 * concrete kinds.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

interface OrderEvent {
    val orderStatus: OrderStatus
    val date: Date

    /**
     * Each to* method uses as?, so it returns this event when it is that subtype and null
     * otherwise, never throwing on a mismatch.
     */
    fun toCollectedEvent(): CollectedEvent? = this as? CollectedEvent
    fun toDriverEvent(): DriverEvent? = this as? DriverEvent
    fun toChangePreparationTimeEvent(): ChangePreparationTimeEvent? = this as? ChangePreparationTimeEvent
    fun toHandshakeEvent(): HandshakeEvent? = this as? HandshakeEvent
    fun toPlacedAtBoxEvent(): PlacedAtBoxEvent? = this as? PlacedAtBoxEvent
    fun toReviewCreated(): ReviewCreated? = this as? ReviewCreated
    fun toReviewReplied(): ReviewReplied? = this as? ReviewReplied
    fun toPatchRequested(): PatchRequested? = this as? PatchRequested
    fun toPatchCommitted(): PatchCommitted? = this as? PatchCommitted
    fun toPatchCommitFailed(): PatchCommitFailed? = this as? PatchCommitFailed
    fun toAtParkConfirmedEvent(): AtParkConfirmedEvent? = this as? AtParkConfirmedEvent
    fun toReceivedTipEvent(): ReceivedTipEvent? = this as? ReceivedTipEvent
    fun toEnableTipEvent(): EnableTipEvent? = this as? EnableTipEvent
}
