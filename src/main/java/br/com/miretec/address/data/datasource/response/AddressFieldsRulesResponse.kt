/*
 * Carries a key, a localizedLabel and a required flag, each nullable when JSON omits it.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressFieldsRulesResponse(
    val key: String?,
    val localizedLabel: String?,
    val required: Boolean?,
) {
    companion object
}
