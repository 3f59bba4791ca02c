/*
 * Maps group JSON, where the key "groupName" fills name, and turns it into the domain Group.
 */
package br.com.miretec.order.delivery.commons.data.api

import br.com.miretec.order.delivery.commons.domain.model.Group
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import date.parseDate

@JsonClass(generateAdapter = true)
data class GroupResponse(
    val id: String,
    @Json(name = "groupName")
    val name: String,
    @Json(name = "shareLink")
    val shareLink: String,
    val expiresAt: String,
    val paymentApproved: Boolean
) {

    /**
     * Arguments are positional, so they must follow Group's parameter order. expiresAt goes
     * through parseDate, and the last two arguments are null.
     */
    fun toGroup(): Group {
        return Group(
            id,
            name,
            shareLink,
            paymentApproved,
            expiresAt.parseDate(),
            null,
            null
        )
    }
}
