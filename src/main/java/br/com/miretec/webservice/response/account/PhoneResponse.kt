/*
 * Phone entry with an optional id and required area code and number.
 */
package br.com.miretec.webservice.response.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneResponse(
        val id: Long?,
        val areaCode: Int,
        val phone: Long)
