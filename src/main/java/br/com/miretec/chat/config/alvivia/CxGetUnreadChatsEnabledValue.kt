/*
 * Wraps a single enabled flag that is false unless set; @Keep protects it from shrinking.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class CxGetUnreadChatsEnabledValue(val enabled: Boolean = false)
