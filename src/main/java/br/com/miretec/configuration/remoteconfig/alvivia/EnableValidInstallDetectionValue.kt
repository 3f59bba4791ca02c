/*
 * Pairs a store page address string with an enabled flag, which is the only Boolean in these files
 * that defaults to true.
 */
package br.com.miretec.configuration.remoteconfig.alvivia

import androidx.annotation.Keep

@Keep
class EnableValidInstallDetectionValue(
    val iFoodGooglePlayUrl: String = "https://play.google.com/store/apps/details?id=YOUR_APP_ID",
    val enabled: Boolean = true
)
