/*
 * Holds one flag, off by default; @Keep stops shrinkers from removing or renaming it.
 */
package br.com.miretec.mgm.alvivia

import androidx.annotation.Keep

@Keep
class MgmPageV2Value(
    val isEnabled: Boolean = false
)
