/*
 * Describes one report reason with a reason string, a title and two optional flags that default to
 * false, and is Parcelable for passing between Android components.
 */
package br.com.miretec.chat.remoteconfig.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReportChatReason(
    @Json(name = "reason")
    val reason: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "showConfirmationText")
    val showConfirmationText: Boolean? = false,
    @Json(name = "sendToHelp")
    val sendToHelp: Boolean? = false
) : Parcelable
