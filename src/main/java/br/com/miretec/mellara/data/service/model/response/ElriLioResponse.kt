/*
 * Moshi reads and writes this response class through a generated adapter; orderId and patchId must
 * be present, and every other field defaults to null.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElriLioResponse(
    val approvalTimeout: String? = null,
    val approvedAt: String? = null,
    val cancelledAt: String? = null,
    val createdAt: String? = null,
    val orderId: String,
    val patchId: String,
    val reason: String? = null,
    val changeLevel: String? = null,
    val itemChanges: ItemsChangeResponse? = null
)
