/*
 * One flag for the gift new tag, off unless supplied.
 */
package br.com.miretec.evvidor.alvivia

import androidx.annotation.Keep

@Keep
class IsGiftNewTagEnabledValue(
    val enabled: Boolean = false
)
