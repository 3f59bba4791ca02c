/*
 * Holds the request context: a nullable list of strings carried under the JSON key "tags".
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextRequest(

    @Json(name = "tags")
    val deliveredByTags: List<String>?
) {
    companion object
}
