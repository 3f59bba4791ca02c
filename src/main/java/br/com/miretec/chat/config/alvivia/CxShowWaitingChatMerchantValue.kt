/*
 * Holds a single enabled flag, false by default, kept intact by @Keep under code shrinking.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class CxShowWaitingChatMerchantValue(val enabled: Boolean = false)
