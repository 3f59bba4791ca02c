/*
 * Account update payload mapped to snake_case JSON names; name and cpf may be null, and the tax
 * type defaults to CPF.
 */
package br.com.miretec.account.internal.useraccount.data.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountRequestBody(
    @Json(name = "name") val name: String?,
    @Json(name = "tax_payer_identification_number") val cpf: String?,
    @Json(name = "tax_payer_identification_type") val taxType: String = "CPF"
)
