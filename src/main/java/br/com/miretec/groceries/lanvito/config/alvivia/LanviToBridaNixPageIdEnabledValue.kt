/*
 * Pairs an optional pageId with an enabled flag that defaults to false.
 */
package br.com.miretec.groceries.lanvito.config.alvivia

import androidx.annotation.Keep

@Keep
class LanviToBridaNixPageIdEnabledValue(
    val pageId: String? = null,
    val enabled: Boolean = false
)
