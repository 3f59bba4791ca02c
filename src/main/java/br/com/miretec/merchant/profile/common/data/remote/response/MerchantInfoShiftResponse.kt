/*
 * Holds one shift read from JSON; all three values are nullable but have no defaults.
 */
package br.com.miretec.merchant.profile.common.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantInfoShiftResponse(val dayOfWeek: String?, val duration: Int?, val start: String?)
