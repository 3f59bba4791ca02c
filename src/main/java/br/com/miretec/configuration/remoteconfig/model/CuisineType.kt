/*
 * Models a cuisine entry of three required strings, made parcelable by @Parcelize and read by a
 * Moshi-generated adapter.
 */
package br.com.miretec.configuration.remoteconfig.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CuisineType(
    @Json(name = "title")
    val title: String,
    @Json(name = "code")
    val code: String,
    @Json(name = "imageUrl")
    val imageUrl: String
) : Parcelable
