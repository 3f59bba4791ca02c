/*
 * Request for user benefits: an optional list of tags, each with an optional credit amount as
 * BigDecimal.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BenefitsRequest(
    val userTags: List<UserTagsRequest>?
) {
    @JsonClass(generateAdapter = true)
    data class UserTagsRequest(
        val tag: String?,
        val credit: BigDecimal?
    )
}
