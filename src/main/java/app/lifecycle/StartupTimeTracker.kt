/*
 * Reports a launch start only for a foreground start whose first activity is fresh. It posts a
 * marker runnable to the main looper, then waits for the first activity creation. It reports the
 * estimated process start time only if that activity is created before the runnable runs and has
 * no saved state.
 */
package app.lifecycle

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import app.startup.monitoring.AppStartupEventsRouter
import br.com.miretec.initializers.AppStartupInitProvider
import kotlin.jvm.internal.Ref

internal class StartupTimeTracker {

    /**
     * On API 24–27 this uses the platform start uptime directly. On API 28+ it keeps that value
     * only if it is under 60 s old: with uptime 150000 and start 80000 the gap is 70000, so the
     * provider-created uptime is used instead. Older APIs, or a null from the provider, fall back
     * to class-load uptime.
     */
    private fun getProcessStartTime(): Long =
        when {
            Build.VERSION.SDK_INT in Build.VERSION_CODES.N until Build.VERSION_CODES.P -> {
                Process.getStartUptimeMillis()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                Process.getStartUptimeMillis()
                    .takeIf { SystemClock.uptimeMillis() - it < 60000 }
                        ?: AppStartupInitProvider.getProviderCreatedUptime()
            }
            else -> null
        } ?: AppStartupInitProvider.getClassLoadUptime()

    private fun isAppInForeground(): Boolean {
        val appProcessInfo = RunningAppProcessInfo()
        // Fills the passed object with this process's current state, including its importance.
        ActivityManager.getMyMemoryState(appProcessInfo)
        return appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    fun registerStartupTracking(application: Application) {
        if (!isAppInForeground()) return
        val firstPostEnqueued = Ref.BooleanRef()

        // Stays true until the main looper reaches the posted runnable. An activity created before
        // then belongs to the same startup pass as this registration.
        firstPostEnqueued.element = true

        Handler(Looper.getMainLooper()).post {
            firstPostEnqueued.element = false
        }

        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleListener {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Unregistering first means only the very first created activity decides whether a
                // launch is reported.
                application.unregisterActivityLifecycleCallbacks(this)

                // Rejects activities created after the posted runnable and activities rebuilt from
                // saved state.
                if (firstPostEnqueued.element && savedInstanceState == null) {
                    AppStartupEventsRouter.startLaunch(getProcessStartTime())
                }
            }
        })
    }
}
