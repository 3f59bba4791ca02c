/*
 * Holds a phone record with an optional id, an area code and a number. Moshi generates its JSON
 * adapter, and toCompactString joins the digits, so 11 and 912345678 give 11912345678.
 */
package br.com.miretec.session.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LegacyPhone(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "areaCode") val areaCode: Int,
    @Json(name = "phone") val phone: Long
) : Serializable {
    // Area code immediately followed by the number, without separators.
    fun toCompactString() = StringBuilder()
        .append(areaCode)
        .append(phone)
        .toString()
}
