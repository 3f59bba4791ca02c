/*
 * Holds a shareable group's details; participant and remaining-people counts are mutable and
 * nullable, so they can be filled in later.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class Group (
    val id: String,
    val name: String,
    val shareLink: String,
    val paymentApproved: Boolean,
    val expiresAt: Date?,
    var totalParticipants: Int?,
    var remainingPeople: Int?
)
