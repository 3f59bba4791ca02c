/*
 * Holds one enabled flag, which is false when no argument is given.
 */
package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

@Keep
class FeedFullscreenVideoValue(val enabled: Boolean = false)
