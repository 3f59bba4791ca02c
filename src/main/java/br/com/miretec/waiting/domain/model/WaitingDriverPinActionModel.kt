/*
 * Holds a pin action for waiting drivers: an optional blocklist, texts, URLs and a required
 * enabled flag.
 */
package br.com.miretec.waiting.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitingDriverPinActionModel(
    val blocklist: WaitingDriverPinActionBlocklist?,
    val imageUrl: String?,
    val actionUrl: String?,
    val title: String?,
    val enabled: Boolean,
    val content: String?,
    val buttonTitle: String?
)
