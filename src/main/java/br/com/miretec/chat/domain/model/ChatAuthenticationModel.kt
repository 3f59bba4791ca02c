/*
 * Pairs an authentication token with the date it expires.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class ChatAuthenticationModel(
        val token: String,
        val expiresAt: Date
)
