/*
 * Models fees as a non-null BigDecimal total plus itemized entries, each with a type, a title, a
 * description and a BigDecimal amount.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class FeesResponse(
    val total: BigDecimal,
    val values: List<FeesValueResponse>
) {

    @JsonClass(generateAdapter = true)
    data class FeesValueResponse(
        val type: String,
        val title: String,
        val description: String,
        val amount: BigDecimal
    )
}
