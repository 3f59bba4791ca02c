/*
 * Groups benefit tags by user, items and merchant. Each tag may carry a BigDecimal credit and a
 * campaign id, and every list and field may be null.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BenefitsResponse(
    val userTags: List<BenefitsTagsResponse>?,
    val itemsTags: List<BenefitsTagsResponse>?,
    val merchantTags: List<BenefitsTagsResponse>?
) {

    @JsonClass(generateAdapter = true)
    data class BenefitsTagsResponse(
        val tag: String?,
        val credit: BigDecimal?,
        val campaignId: String?
    )
}
