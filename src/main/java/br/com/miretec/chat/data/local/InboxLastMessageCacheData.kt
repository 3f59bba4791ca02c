/*
 * Holds the latest inbox message text and its timestamp for JSON caching.
 */
package br.com.miretec.chat.data.local

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxLastMessageCacheData(
    val message: String,
    val messageTimestamp: Long
)
