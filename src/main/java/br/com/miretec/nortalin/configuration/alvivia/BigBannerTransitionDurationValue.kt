/*
 * Holds one Long value that is zero when no argument is given.
 */
package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

@Keep
class BigBannerTransitionDurationValue(val value: Long = 0)
