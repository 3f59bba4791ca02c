package systemservice

import android.app.ActivityManager
import android.content.Context

/**
 * The system's ActivityManager for this context.
 */
fun Context.activityManager(): ActivityManager =
    getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
