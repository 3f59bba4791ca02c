package app.device

import android.content.Context

private const val TABLET_SMALLEST_WIDTH_DP = 600

/**
 * A tablet is a device whose smallest screen width is at least 600dp.
 */
fun Context.isTablet(): Boolean =
    resources.configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP
