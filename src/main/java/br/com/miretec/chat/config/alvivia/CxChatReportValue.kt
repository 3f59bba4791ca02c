/*
 * Holds one enabled flag, false by default, kept from shrinking by @Keep.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class CxChatReportValue(
    val enabled: Boolean = false
)
