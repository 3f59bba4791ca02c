/*
 * Wraps a single Long ttl that defaults to 1800, fifteen times the short variant's 120, and is
 * kept by @Keep.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class CxGetUnreadChatsTtlSecondsValue(val ttl: Long = 1800)
