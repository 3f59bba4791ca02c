/*
 * Tracks whether the app is in the foreground as a nullable flag for AppForegroundProvider
 * callers. It is null until the first onStart or onStop, true after onStart and false after
 * onStop, and setAppOnForeground can also overwrite it directly.
 */
package br.com.miretec.monitoring.analytics

import androidx.lifecycle.LifecycleOwner
import app.di.monitoring.AppForegroundProvider

class DefaultIsAppOnForegroundLifecycleObserver : AppForegroundProvider {

    private var isAppOnForeground: Boolean? = null

    override fun isAppOnForeground(): Boolean? {
        return isAppOnForeground
    }

    fun setAppOnForeground(value: Boolean?) {
        isAppOnForeground = value
    }

    override fun onStart(owner: LifecycleOwner) {
        setAppOnForeground(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        setAppOnForeground(false)
    }
}
