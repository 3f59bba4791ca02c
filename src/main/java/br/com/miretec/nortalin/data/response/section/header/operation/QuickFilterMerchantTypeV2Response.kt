/*
 * Holds the second merchant-type quick filter: a list of FilterMerchantTypeResponse values plus an
 * optional list of selected strings, tagged QuickFilterMerchantTypeV2.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass
import app.filter.type.FilterType

@JsonClass(generateAdapter = true)
data class QuickFilterMerchantTypeV2Response(
    val values: List<FilterMerchantTypeResponse>,
    val selected: List<String>?
) : OperationResponse() {
    override val type: String = FilterType.QuickFilterMerchantTypeV2.type
}
