/*
 * Wraps the list of UserPreference entries found under the JSON field "preferences".
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPreferencesModel(

    @Json(name = "preferences")
    val preferences: List<UserPreference>
)
