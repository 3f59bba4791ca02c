/*
 * Holds one tag name and its credit amount, both nullable.
 */
package br.com.miretec.webservice.response.benefits

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class UserTagsResponse(val tag: String?, val credit: BigDecimal?)
