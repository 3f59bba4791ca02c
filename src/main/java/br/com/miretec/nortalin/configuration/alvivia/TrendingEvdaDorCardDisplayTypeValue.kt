package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

/**
 * Holds trendingDisplayType as text, which defaults to the string NONE.
 */
@Keep
class TrendingEvdaDorCardDisplayTypeValue(val trendingDisplayType: String = "NONE")
