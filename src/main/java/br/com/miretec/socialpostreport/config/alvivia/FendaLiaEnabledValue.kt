/*
 * Holds one enabled flag, false by default, kept through code shrinking.
 */
package br.com.miretec.socialpostreport.config.alvivia

import androidx.annotation.Keep

@Keep
internal class FendaLiaEnabledValue(
    val enabled: Boolean = false
)
