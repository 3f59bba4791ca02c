/*
 * Holds one Long size setting, which is 100 when no value is given.
 */
package br.com.miretec.home.configuration.alvivia

import androidx.annotation.Keep

@Keep
class HomeRankingSizeValue(val size: Long = 100L)
