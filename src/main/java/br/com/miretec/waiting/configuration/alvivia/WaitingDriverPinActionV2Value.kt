/*
 * Holds texts, image and action URLs, and a flag that defaults to false. It also holds a blocklist
 * kept as a JSON string, whose default lists no excluded merchant names.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class WaitingDriverPinActionV2Value(
    val blocklist: String? = "{ \"merchantNameExcluded\": [] }",
    val buttonActionTitle: String? = null,
    val imageUrl: String? = null,
    val actionUrl: String? = null,
    val title: String? = null,
    val enabled: Boolean = false,
    val content: String? = null
)
