/*
 * Models an account response in which only id must be present; every other field, including the
 * phone and tag lists, may be null.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountResponse(
    val id: Long,
    val uuid: String?,
    val name: String?,
    val email: String?,
    val cpf: String?,
    val phones: List<PhoneResponse>?,
    val tags: List<String>?,
) {

    @JsonClass(generateAdapter = true)
    data class PhoneResponse(
        val id: Long?,
        val areaCode: Int,
        val phone: Long
    )
}
