/*
 * Carries one scanned item as read from JSON; id, code, description and unitPrice are required,
 * while the nullable fields may be absent or null.
 */
package br.com.miretec.groceries.fendemex.impl.data.response

import br.com.miretec.webservice.response.menu.SellingOptionsResponse
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class ScanItemResponse(
    val id: String,
    val code: String,
    val details: String?,
    val description: String,
    val logoUrl: String?,
    val unitPrice: BigDecimal,
    val unitMinPrice: BigDecimal?,
    val availability: String?,
    val sellingOptions: List<SellingOptionsResponse>?
)
