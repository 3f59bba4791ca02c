/*
 * Holds the customer payload that Moshi reads and writes through generated adapters, with phones
 * nested as PhoneRequest entries. Only cpf has a default, which is null.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerRequest(
    val id: Long,
    val uuid: String?,
    val name: String?,
    val email: String?,
    val cpf: String? = null,
    val phones: List<PhoneRequest>?,
    val tags: List<String>?
) {
    @JsonClass(generateAdapter = true)
    data class PhoneRequest(
        val id: Long?,
        val areaCode: Int,
        val phone: Long
    )
}
