package chatsupport

import android.app.Activity
import android.view.WindowManager

/**
 * Makes the window resize above the soft keyboard (adjustResize), or puts back the unspecified
 * default when [adjustResize] is false.
 */
fun setAdjustResize(activity: Activity, adjustResize: Boolean) {
    activity.window.setSoftInputMode(
        if (adjustResize) {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        } else {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED
        }
    )
}
