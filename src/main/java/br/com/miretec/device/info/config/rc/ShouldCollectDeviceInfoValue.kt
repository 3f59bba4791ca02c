/*
 * Holds a single on/off flag that defaults to off.
 */
package br.com.miretec.device.info.config.rc

import androidx.annotation.Keep

@Keep
class ShouldCollectDeviceInfoValue(
        val enabled: Boolean = false
)
