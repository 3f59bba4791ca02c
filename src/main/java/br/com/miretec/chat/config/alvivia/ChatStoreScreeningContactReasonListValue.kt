/*
 * Holds the contact reason list as JSON text, "[]" (an empty array) by default.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class ChatStoreScreeningContactReasonListValue(
    val contactReasonList: String = "[]"
)
