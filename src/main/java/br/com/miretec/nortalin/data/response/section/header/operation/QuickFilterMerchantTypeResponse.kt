/*
 * Holds a merchant-type quick filter: its list of option strings and the one selected option,
 * which may be null, tagged with the QuickFilterMerchantType filter type.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass
import app.filter.type.FilterType

@JsonClass(generateAdapter = true)
data class QuickFilterMerchantTypeResponse(
    val options: List<String>,
    val selected: String?
) : OperationResponse() {
    override val type: String = FilterType.QuickFilterMerchantType.type
}
