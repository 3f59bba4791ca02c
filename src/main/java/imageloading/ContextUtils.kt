package imageloading

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

/**
 * Checks whether this context can still be used to load images.
 *
 * Returns `false` for a null context and for activities that are finishing or
 * already torn down; a [ContextWrapper] is judged by its base context.
 */

fun Context?.isContextAlive(): Boolean {
    if (this == null) {
        return false
    }

    // The AppCompatActivity branch must come before Activity, since every AppCompatActivity is
    // also an Activity. Wrappers are unwrapped recursively until an activity or a plain context is
    // reached. A non-activity context, such as the application, always counts as alive.
    return when (this) {
        is AppCompatActivity -> !isFinishing && !supportFragmentManager.isDestroyed
        is Activity -> checkActivity(this)
        is ContextWrapper -> baseContext.isContextAlive()
        else -> true
    }
}

private fun checkActivity(activity: Activity): Boolean {
    if (activity.isFinishing) {
        return false
    }

    if (activity.isDestroyed) {
        return false
    }

    return true
}
