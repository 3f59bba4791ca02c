/*
 * Extension helpers that read and set the light status-bar flag on an Activity's window and
 * measure the status bar height. Every helper answers false or 0 when the API level, the platform
 * resource or the translucent setting rules the value out.
 */
package app.navigation.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import theme.R

fun Activity.isLightStatusBar(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Masks the single light-status-bar bit out of the decor view's visibility flags. Any
        // nonzero result means the bit is set.
        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
    } else {
        false
    }
}

fun Activity.setLightStatusBar(isLight: Boolean) {
    // Skips the write when the flag already matches. Below API 23 the read is always false, so a
    // request for false ends here.
    if (isLight == isLightStatusBar()) {
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (isLight) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

fun Context.getStatusBarHeight(): Int {
    // Looks up the platform dimension by name. An id of 0 means it was not found, so the height
    // falls back to 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

fun Context.getStatusBarHeightIfEnabled(): Int {
    // Reports the height only when this boolean resource is true, and 0 otherwise.
    if (resources.getBoolean(R.bool.android__translucent_status_bar)) {
        return getStatusBarHeight()
    }
    return 0
}

/**
 * A fragment with no context yields 0, and the lookup is skipped.
 */
fun Fragment.getFragmentStatusBarHeight(): Int =
    context?.getStatusBarHeightIfEnabled() ?: 0
