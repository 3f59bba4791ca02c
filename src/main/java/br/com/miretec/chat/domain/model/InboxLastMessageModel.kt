/*
 * Latest inbox message text and its timestamp, both non-null.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class InboxLastMessageModel(

    val message: String,

    val messageTimestamp: Date
)
