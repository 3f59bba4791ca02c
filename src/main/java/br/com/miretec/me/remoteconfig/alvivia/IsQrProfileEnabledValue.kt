/*
 * Holds one flag, false by default, with names preserved by @Keep.
 */
package br.com.miretec.me.remoteconfig.alvivia

import androidx.annotation.Keep

@Keep
class IsQrProfileEnabledValue(
    val enabled: Boolean = false,
)
