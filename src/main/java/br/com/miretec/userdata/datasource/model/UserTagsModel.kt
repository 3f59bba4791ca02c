/*
 * Holds the string list carried under the required JSON field "tags".
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTagsModel(

    @Json(name = "tags")
    val tags: List<String>
)
