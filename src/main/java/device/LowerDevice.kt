package device

import android.content.Context

/**
 * Screens at most this tall (in dp) count as lower devices.
 */
private const val LOWER_DEVICE_MAX_HEIGHT_DP = 640

/**
 * True on devices with a short screen, where bottom sheets must show less of their content.
 */
fun Context.isLowerDevice(): Boolean =
    resources.configuration.screenHeightDp <= LOWER_DEVICE_MAX_HEIGHT_DP
