/*
 * Cached recipient name and image URL for the inbox; both may be null.
 */
package br.com.miretec.chat.data.local

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxRecipientCacheData(
    val name: String?,
    val imageUrl: String?
)
