/*
 * Wraps a single Long ttl that defaults to 120; @Keep preserves it under code shrinking.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class CxGetUnreadChatsShortTtlSecondsValue(val ttl: Long = 120)
