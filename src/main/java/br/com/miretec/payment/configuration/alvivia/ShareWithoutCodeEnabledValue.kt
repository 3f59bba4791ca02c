package br.com.miretec.payment.configuration.alvivia

import androidx.annotation.Keep

/**
 * Kept for name-based mapping; the false default keeps the order code in the share text.
 */
@Keep
class ShareWithoutCodeEnabledValue(val enabled: Boolean = false)
